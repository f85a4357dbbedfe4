/*
 * An entity that shifts its sprite by a fixed speed each time move is called.
 */
package mx.calremex.emerald;

import a.a.a.v.m;

public class Collectible extends Entity{
    float speed = -700f;
    public Collectible(m texture, float x, float y){
        super(texture, x, y);
    }
    public void move(float delta) {
        // Scales the speed by the frame time, so 0.5 seconds gives a step of -350.
        float step = speed * delta;
        sprite.M(sprite.y() + step);

    }
}
