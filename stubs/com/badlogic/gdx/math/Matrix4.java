// Stand-in for the engine's Matrix4: the stand-in's camera and batch need no matrix arithmetic.
package com.badlogic.gdx.math;

public class Matrix4 {
}
