// Stand-in for the engine's Vector3, under the short names the game uses.
package com.badlogic.gdx.math;

public class l {
    public float f;
    public float g;
    public float h;

    public l() {
    }

    public l(float x, float y, float z) {
        l(x, y, z);
    }

    public l l(float x, float y, float z) {
        f = x;
        g = y;
        h = z;
        return this;
    }
}
