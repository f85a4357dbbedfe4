// Stand-in for the engine's Rectangle under its readable name: the same type as j.
package com.badlogic.gdx.math;

public class Rectangle extends j {
}
