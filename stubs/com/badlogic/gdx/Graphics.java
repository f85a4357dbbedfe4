// Stand-in for the engine's Graphics: the window's size in pixels and the last frame's time, set by the
// host.
package com.badlogic.gdx;

public class Graphics {
    public int width;
    public int height;
    public float deltaTime;

    public float j() {
        return deltaTime;
    }
}
