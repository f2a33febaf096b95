package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Box2D QueryCallback: false stops the query. */
public interface QueryCallback {
   boolean a(Fixture fixture);
}
