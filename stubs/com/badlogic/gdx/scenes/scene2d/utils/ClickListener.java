// Stand-in for the engine's ClickListener under its readable names: clicked is the same call as l.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ClickListener extends a.a.a.x.a.k.c {
    @Override
    public void l(a.a.a.x.a.f event, float x, float y) {
        clicked((InputEvent) event, x, y);
    }

    public void clicked(InputEvent event, float x, float y) {
    }
}
