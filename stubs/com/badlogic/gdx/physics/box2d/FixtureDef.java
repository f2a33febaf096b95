package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Box2D FixtureDef. */
public class FixtureDef {
   public PolygonShape shape;
   public float density;
   public float friction = 0.2F;
   public float restitution;
   public boolean isSensor;
}
