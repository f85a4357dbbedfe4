/*
 * A coin Entity whose two move methods both shift the sprite by the fixed speed field, reading
 * through y() and writing through M().
 */
package mx.calremex.emerald;

import a.a.a.v.m;

public class Coin extends Entity {

    private final float speed = -400f;
    public Coin(m texture, float x, float y){super(texture, x, y);}

    /**
     * Step is −400 × delta, e.g. −6.4 at delta 0.016.
     */
    public void moveLeft(float delta){
        sprite.M(sprite.y() + (speed*delta));
    }
    public void moveRight(float delta){
        sprite.M(sprite.y() + (speed*delta));
    }
}
