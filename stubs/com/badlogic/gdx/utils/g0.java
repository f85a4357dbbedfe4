// Stand-in for the engine's Scaling: stretch fills the target whatever the source's proportions.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.k;

public abstract class g0 {
    public static final g0 stretch = new g0() {
        @Override
        public k a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
            return new k().a(targetWidth, targetHeight);
        }
    };

    public abstract k a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight);
}
