// Stand-in for the engine's Input: the processor that gets touches and the keys caught from Android.
package com.badlogic.gdx;

import a.a.a.m;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps only the processor and the caught keys, whereas libGDX's Input also tracks touch, key and
 * sensor state.
 */
public class Input {
    public static class Keys {
        public static final int BACK = 4;
    }

    private m processor;
    private final Set<Integer> caughtKeys = new HashSet<>();

    public void e(m processor) {
        this.processor = processor;
    }

    public void setInputProcessor(m processor) {
        e(processor);
    }

    public m getInputProcessor() {
        return processor;
    }

    public void a(int keycode, boolean catchKey) {
        if (catchKey) {
            caughtKeys.add(keycode);
        } else {
            caughtKeys.remove(keycode);
        }
    }

    public void setCatchKey(int keycode, boolean catchKey) {
        a(keycode, catchKey);
    }

    public boolean isCatchKey(int keycode) {
        return caughtKeys.contains(keycode);
    }
}
