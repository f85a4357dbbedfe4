// Stand-in for the engine's GL20: clearing does nothing, there is no renderer.
package com.badlogic.gdx.graphics;

public class GL20 {
    public void Y(float red, float green, float blue, float alpha) {
    }

    public void H(int mask) {
    }
}
