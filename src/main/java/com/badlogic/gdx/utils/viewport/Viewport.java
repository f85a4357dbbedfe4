/*
 * Holds a camera, a world size and a screen rectangle that each subclass computes in update. apply
 * pushes that rectangle to f.b and the world size into the camera, and unproject and
 * calculateScissors reuse the same rectangle. The camera must be set before apply, unproject or
 * calculateScissors, since each of them dereferences it.
 */
package com.badlogic.gdx.utils.viewport;

import a.a.a.x.a.k.h;

import com.badlogic.gdx.graphics.glutils.f;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.math.l;

public abstract class Viewport {
    private a.a.a.v.a_2 camera;
    private float worldWidth;
    private float worldHeight;
    private int screenX;
    private int screenY;
    private int screenWidth;
    private int screenHeight;
    /**
     * Scratch vector that each unproject call overwrites.
     */
    private final l tempVector = new l();

    public abstract void update(int screenWidth, int screenHeight, boolean centerCamera);

    /**
     * Never recenters the camera; BaseScreen resizes through this form.
     */
    public final void update(int screenWidth, int screenHeight) {
        update(screenWidth, screenHeight, false);
    }

    /**
     * The world size is copied into camera fields j and k on every call. When centerCamera is
     * true, a_4 is set to the world center before camera.d() runs, for example (640, 360, 0) for a
     * 1280x720 world.
     */
    public void apply(boolean centerCamera) {
        f.b(this.screenX, this.screenY, this.screenWidth, this.screenHeight);
        this.camera.j = this.worldWidth;
        this.camera.k = this.worldHeight;
        if (centerCamera) {
            this.camera.a_4.l(this.worldWidth / 2.0f, this.worldHeight / 2.0f, 0.0f);
        }
        this.camera.d();
    }

    public void calculateScissors(Matrix4 batchTransform, j area, j scissor) {
        h.a(this.camera, this.screenX, this.screenY, this.screenWidth, this.screenHeight, batchTransform, area, scissor);
    }

    public a.a.a.v.a_2 getCamera() {
        return this.camera;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public int getScreenX() {
        return this.screenX;
    }

    public int getScreenY() {
        return this.screenY;
    }

    public float getWorldHeight() {
        return this.worldHeight;
    }

    public float getWorldWidth() {
        return this.worldWidth;
    }

    /**
     * The given object is overwritten and returned, not a new one; z is fixed at 1 and only f and
     * g are copied back.
     */
    public k unproject(k screenCoords) {
        this.tempVector.l(screenCoords.d, screenCoords.e, 1.0f);
        this.camera.c(this.tempVector, this.screenX, this.screenY, this.screenWidth, this.screenHeight);
        screenCoords.a(this.tempVector.f, this.tempVector.g);
        return screenCoords;
    }

    public void setCamera(a.a.a.v.a_2 camera) {
        this.camera = camera;
    }

    /**
     * Values are stored without checks and take effect on the next apply or unproject.
     */
    public void setScreenBounds(int screenX, int screenY, int screenWidth, int screenHeight) {
        this.screenX = screenX;
        this.screenY = screenY;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public void setWorldSize(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }
}
