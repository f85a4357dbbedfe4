/*
 * Fits the world size into the screen with a g0 scaling rule and centers the result: update passes
 * world and screen sizes to the scaling object, rounds the two result components to whole pixels,
 * and then sets the screen bounds before calling apply.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.math.k;
import com.badlogic.gdx.utils.g0;

public class ScalingViewport extends Viewport {
    private g0 scaling;

    public ScalingViewport(g0 scaling, float worldWidth, float worldHeight, a.a.a.v.a_2 camera) {
        this.scaling = scaling;
        setWorldSize(worldWidth, worldHeight);
        setCamera(camera);
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        k scaled = this.scaling.a(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
        // Sizes are rounded before centering, so a 1920x1080 screen and a 1280x720 result give
        // offsets (320, 180), and an odd difference loses half a pixel to integer division.
        int viewportWidth = Math.round(scaled.d);
        int viewportHeight = Math.round(scaled.e);
        // center the scaled viewport on the screen
        setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);
        apply(centerCamera);
    }
}
