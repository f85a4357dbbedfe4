// Stand-in for the engine's Animation: the frame shown at a state time.
package com.badlogic.gdx.graphics.g2d;

public class a_2<T> {
    public enum b {
        LOOP
    }

    private final float frameDuration;
    private final T[] frames;
    private b playMode;

    @SafeVarargs
    public a_2(float frameDuration, T... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    public void d(b playMode) {
        this.playMode = playMode;
    }

    /** Loops in LOOP mode; otherwise stays on the last frame once played through. */
    public T a(float stateTime) {
        int index = (int) (stateTime / frameDuration);
        return frames[playMode == b.LOOP ? index % frames.length : Math.min(index, frames.length - 1)];
    }
}
