// Stand-in for the engine's Stage under its readable name: the same type as a.a.a.x.a.h.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.viewport.Viewport;

public class Stage extends a.a.a.x.a.h {
    public Stage(Viewport viewport) {
        super(viewport);
    }
}
