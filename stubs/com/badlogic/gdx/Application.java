// Stand-in for the engine's Application: the game asks it for preferences.
package com.badlogic.gdx;

public interface Application {
    a.a.a.p k(String name);
}
