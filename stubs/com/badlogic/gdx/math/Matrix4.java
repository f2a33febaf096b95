package com.badlogic.gdx.math;

/** Stand-in for libGDX's Matrix4; the stand-in renderer needs none of its values. */
public class Matrix4 {
}
