/*
 * A ScalingViewport with the g0.stretch rule fixed; BaseScreen builds one for its 1280x720 world.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.utils.g0;

public class StretchViewport extends ScalingViewport {
    public StretchViewport(float worldWidth, float worldHeight, a.a.a.v.a_2 camera) {
        super(g0.stretch, worldWidth, worldHeight, camera);
    }
}
