// Stand-in for the engine's SpriteBatch: drawing is plain, nothing is rendered.
package com.badlogic.gdx.graphics.g2d;

import a.a.a.v.m;
import com.badlogic.gdx.math.Matrix4;

public class l {
    public void I() {
    }

    public void d() {
    }

    public void N(Matrix4 projection) {
    }

    public void q(m texture, float x, float y) {
    }

    public void y(n region, float x, float y) {
    }
}
