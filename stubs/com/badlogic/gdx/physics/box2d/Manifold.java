package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Box2D Manifold; nothing reads it. */
public class Manifold {
}
