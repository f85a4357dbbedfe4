/*
 * Entity with no added behavior: a texture placed at x, y and drawn through Entity.draw.
 */
package mx.calremex.emerald;

import a.a.a.v.m;

public class SpriteButton extends Entity {
    public SpriteButton(m texture, float x, float y){
        super(texture, x, y);
    }
}
