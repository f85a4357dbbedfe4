// Stand-in for the engine's MathUtils under its readable name: the same ranges as e.
package com.badlogic.gdx.math;

public class MathUtils extends e {
    public static float random(float start, float end) {
        return f(start, end);
    }

    public static int random(int start, int end) {
        return h(start, end);
    }
}
