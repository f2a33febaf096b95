package com.badlogic.gdx.physics.box2d;

/** Stand-in for a Box2D class under a shortened name; GameScreen only makes one and keeps it. */
public class c_2 {
}
