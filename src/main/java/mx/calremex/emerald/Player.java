/*
 * Runner that walks on a looping seven-frame animation and jumps along a fixed parabola. draw
 * drives both: CAMINANDO advances stateTime and draws the current frame, while SALTANDO advances
 * the arc and draws the sprite. startJump enters SALTANDO, and updateJump returns to CAMINANDO on
 * landing.
 */
package mx.calremex.emerald;

import a.a.a.v.m;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;

public class Player extends Entity {
    private a_2<n> animation;
    private float stateTime;
    private float jumpTime;
    private float jumpDuration;
    private final float groundY = 54;
    private final float jumpHeight = 100;
    private final float walkSpeed = 50;
    private final float moveSpeed = 160;
    private PlayerState state;
    private boolean playing = true;

    public Player(m texture, float x, float y) {
        n[][] temp = new n(texture).o(63, 126);

        // Skips cell [0][0] of the 63x126 grid and takes the other seven cells in reading order.
        n[] frames = {
                temp[0][1], temp[0][2], temp[0][3],
                temp[1][0], temp[1][1], temp[1][2], temp[1][3]
        };
        animation = new a_2<>(0.1f, frames);
        animation.d(a_2.b.LOOP);
        stateTime = 0;

        sprite = new com.badlogic.gdx.graphics.g2d.k(temp[1][2]);
        sprite.H(x, y);
        state = PlayerState.CAMINANDO;
    }
    private void updateJump() {
        float delta = a.a.a.i.b.j();
        jumpTime += delta * 5;

        // parabolic arc that starts and ends at ground level
        float newY = jumpHeight * jumpTime + groundY - (25 * jumpTime * jumpTime);
        sprite.N(newY);

        // A jumpDuration of 4 matches the landing point of the arc, and the snap back to groundY
        // removes any overshoot below it.
        if (jumpTime >= jumpDuration || newY<=groundY) {
            state = PlayerState.CAMINANDO;
            sprite.N(groundY);
        }
    }

    @Override
    public void draw(l batch) {
        float delta = a.a.a.i.b.j();
        switch (state) {
            case CAMINANDO:
                // While not playing, stateTime is reset before adding delta, so the walk loop
                // stays at its start.
                if(!playing) {stateTime = 0;}
                stateTime += delta;
                batch.y(animation.a(stateTime), sprite.y(), sprite.z());
                break;
            case SALTANDO:
                // While paused the jump does not advance, leaving the sprite at its mid-air
                // height.
                if (playing) {
                    updateJump();
                }
                super.draw(batch);
                break;
        }

    }

    public void move(float delta) {
        float step = moveSpeed * delta;
        sprite.M(sprite.y() + step);
    }

    public void startJump() {
        // Ignored during a jump, so a second press cannot restart the arc.
        if (state != PlayerState.SALTANDO) {
            jumpTime = 0;
            jumpDuration = 4.0f;
            state = PlayerState.SALTANDO;
        }
    }
    public float getX() {
        return sprite.y();
    }
    public float getY(){
        return sprite.z();
    }
    public PlayerState getState() {
        return state;
    }

    public void setGameState(GameState gameState) {
        // JUGANDO and CAMBION both count as playing.
        playing = gameState != GameState.PAUSADO;
    }
}
