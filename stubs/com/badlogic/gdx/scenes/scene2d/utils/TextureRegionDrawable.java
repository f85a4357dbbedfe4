// Stand-in for the engine's TextureRegionDrawable under its readable name: the same type as
// a.a.a.x.a.k.j.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegionDrawable extends a.a.a.x.a.k.j {
    public TextureRegionDrawable(Texture texture) {
        super(texture);
    }
}
