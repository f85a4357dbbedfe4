// Stand-in for the engine's InputEvent under its readable name: the same type as a.a.a.x.a.f.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends a.a.a.x.a.f {
}
