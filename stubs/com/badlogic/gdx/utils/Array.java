// Stand-in for the engine's Array under its readable names: the same list as a_2.
package com.badlogic.gdx.utils;

public class Array<T> extends a_2<T> {
    public int size;

    public Array() {
    }

    public Array(int capacity) {
        super(capacity);
    }

    public void add(T value) {
        a(value);
        size = b;
    }

    public T get(int index) {
        return i(index);
    }

    public T removeIndex(int index) {
        T value = p(index);
        size = b;
        return value;
    }

    public void clear() {
        e();
        size = b;
    }
}
