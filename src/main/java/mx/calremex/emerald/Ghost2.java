/*
 * Draws a looping animation at the sprite's position, while the sprite itself only carries that
 * position. draw adds a.a.a.i.b.j() to stateTime on every call, so the animation advances only
 * while the ghost is being drawn. Each move method shifts the sprite by −300 × delta through y()
 * and M().
 */
package mx.calremex.emerald;

import a.a.a.v.m;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;

public class Ghost2 extends Entity {


    private a_2<n> animation;
    private float stateTime;
    private float speed = -300;

    public Ghost2(m texture, float x, float y) {
        // Cells are 75 by 100; temp[0][0] is the still sprite and three frames loop at 0.2 s each,
        // a 0.6 s cycle.
        n[][] temp = new n(texture).o(75, 100);
        n[] frames = {temp[0][1],temp[0][2],temp[0][3]};

        animation = new a_2<>(0.2f, frames);
        animation.d(a_2.b.LOOP);
        stateTime = 0;
        sprite = new com.badlogic.gdx.graphics.g2d.k(temp[0][0]);
        // draw reads the position back through y() and z(), so these x and y are where the first
        // frame appears.
        sprite.H(x, y);
    }

    @Override
    public void draw(l batch) {
        float delta = a.a.a.i.b.j();
        stateTime += delta;
        batch.y(animation.a(stateTime), sprite.y(), sprite.z());
    }


    public void moveLeft(float delta) {
        float step = speed * delta;
        sprite.M(sprite.y() + step);
    }
    public void moveRight(float delta) {
        float step = speed * delta;
        sprite.M(sprite.y() + step);
    }
}
