/*
 * Base for drawable objects: one sprite, drawn by passing the batch to sprite.p.
 */
package mx.calremex.emerald;

import a.a.a.v.m;
import com.badlogic.gdx.graphics.g2d.l;

public class Entity {
    protected com.badlogic.gdx.graphics.g2d.k sprite;

    /**
     * Leaves sprite null, so a subclass must assign it before draw is called, as Player does.
     */
    public Entity(){}

    public Entity(m texture, float x, float y){
        this.sprite = new com.badlogic.gdx.graphics.g2d.k(texture);
        sprite.H(x, y);
    }

    public void draw(l batch) {
        sprite.p(batch);
    }
}
