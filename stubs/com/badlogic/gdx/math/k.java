// Stand-in for the engine's Vector2, under the short names the game uses.
package com.badlogic.gdx.math;

public class k {
    public float d;
    public float e;

    public k a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
