// Stand-in for the engine's MathUtils random ranges; a test may replace the generator, as the engine's
// public random field allows.
package com.badlogic.gdx.math;

import java.util.Random;

public class e {
    public static Random random = new Random();

    public static float f(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** Both ends are included. */
    public static int h(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }
}
