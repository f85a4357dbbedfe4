/*
 * Entity that moves by speed times delta on each move call, drawn scaled by J(2.5f).
 */
package mx.calremex.emerald;

import a.a.a.v.m;

public class Bullet extends Entity {
    private float speed = 300;
    public Bullet(m texture, float x, float y){
        super(texture, x, y);
        this.sprite.J(2.5f);
    }
    public float getX(){
        return this.sprite.y();
    }

    public void move(float delta) {
        // At speed 300, a delta of 0.02 gives a step of 6.
        float step = speed * delta;
        sprite.M(sprite.y()+step);
    }
}
