// Stand-in for the engine's Texture under its readable name: the same type as a.a.a.v.m.
package com.badlogic.gdx.graphics;

public class Texture extends a.a.a.v.m {
    public Texture(String path) {
        super(path);
    }
}
