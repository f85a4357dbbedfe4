// Stand-in for the engine's Array, under the short names the game uses.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class a_2<T> implements Iterable<T> {
    /**
     * Assigning b leaves items unchanged in this stub, unlike libGDX, where size itself is the
     * count.
     */
    public int b;
    private final ArrayList<T> items;

    public a_2() {
        items = new ArrayList<>();
    }

    public a_2(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void a(T value) {
        items.add(value);
        b = items.size();
    }

    public T i(int index) {
        return items.get(index);
    }

    public T p(int index) {
        T value = items.remove(index);
        b = items.size();
        return value;
    }

    public void e() {
        items.clear();
        b = 0;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
