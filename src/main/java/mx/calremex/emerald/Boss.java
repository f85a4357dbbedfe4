/*
 * Moves an Entity sprite: each move method adds horizontalSpeed × delta (−375 × delta, −6 at delta
 * 0.016) to y() and passes the sum to M(), while bounce adds verticalSpeed × delta to z() and
 * reverses at either bound.
 */
package mx.calremex.emerald;

import a.a.a.v.m;

public class Boss extends Entity{
    private float horizontalSpeed = -375;
    private float verticalSpeed = 335;
    private float maxY = 720;
    public Boss(m texture, float x, float y){
        super(texture, x, y);
    }

    public void moveLeft(float delta){
        float step = horizontalSpeed*delta;
        sprite.M(sprite.y() + step);
    }

    public void moveRight(float delta){
        float step = horizontalSpeed*delta;
        sprite.M(sprite.y() + step);
    }
    public void bounce(float delta){
        float step = verticalSpeed*delta;
        sprite.N(sprite.z() + step);

        // reverse direction at the upper or lower limit
        if(sprite.z() >= maxY*0.8f-sprite.s() || sprite.z() <=30 ){
            // Negating keeps the 335 magnitude; at delta 0.016 the step turns from 5.36 to −5.36,
            // and the upper bound is 720 × 0.8 = 576 less s().
            verticalSpeed = -verticalSpeed;
        }
    }
}
