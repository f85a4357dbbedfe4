// Stand-in for the engine's HdpiUtils: there is no GL viewport to set.
package com.badlogic.gdx.graphics.glutils;

public class f {
    public static void b(int x, int y, int width, int height) {
    }
}
