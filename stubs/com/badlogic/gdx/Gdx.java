// Stand-in for the engine's Gdx statics under their readable name; the host sets input to a.a.a.i.d.
package com.badlogic.gdx;

public class Gdx {
    public static Input input;
}
