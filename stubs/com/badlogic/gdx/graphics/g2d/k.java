// Stand-in for the engine's Sprite: position, size and a scale about its centre; drawing is plain.
package com.badlogic.gdx.graphics.g2d;

import a.a.a.v.m;
import com.badlogic.gdx.math.j;

public class k {
    private float posX;
    private float posY;
    private final float width;
    private final float height;
    private float scale = 1;

    public k(m texture) {
        this(new n(texture));
    }

    public k(n region) {
        width = region.width;
        height = region.height;
    }

    public void H(float x, float y) {
        posX = x;
        posY = y;
    }

    public void M(float x) {
        posX = x;
    }

    public void N(float y) {
        posY = y;
    }

    public float y() {
        return posX;
    }

    public float z() {
        return posY;
    }

    public float x() {
        return width;
    }

    public float s() {
        return height;
    }

    /** Width and height stay as they are; the bounding box grows about the centre. */
    public void J(float scale) {
        this.scale = scale;
    }

    public j q() {
        j bounds = new j();
        bounds.f(posX + width * (1 - scale) / 2);
        bounds.g(posY + height * (1 - scale) / 2);
        bounds.e(width * scale);
        bounds.d(height * scale);
        return bounds;
    }

    public void p(l batch) {
    }
}
