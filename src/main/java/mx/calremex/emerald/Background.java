/*
 * Entity that only places a texture at x, y and draws it through Entity.draw.
 */
package mx.calremex.emerald;

import a.a.a.v.m;

public class Background extends Entity{

    public Background(m texture, float x, float y){
        super(texture, x, y);
    }

}
