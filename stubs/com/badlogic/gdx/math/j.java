// Stand-in for the engine's Rectangle, under the short names the game uses.
package com.badlogic.gdx.math;

/**
 * Setters here return nothing, whereas libGDX's Rectangle setters return the rectangle for
 * chaining.
 */
public class j {
    private float x;
    private float y;
    private float width;
    private float height;

    public void f(float x) {
        this.x = x;
    }

    public void g(float y) {
        this.y = y;
    }

    public void e(float width) {
        this.width = width;
    }

    public void d(float height) {
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float a() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean b(j other) {
        return x < other.x + other.width && x + width > other.x && y < other.y + other.height && y + height > other.y;
    }
}
