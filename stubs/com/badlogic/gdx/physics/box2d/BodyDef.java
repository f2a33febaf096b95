package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** Stand-in for libGDX's Box2D BodyDef. */
public class BodyDef {
   /**
    * Lacks libGDX's KinematicBody.
    */
   public enum BodyType { StaticBody, DynamicBody }

   public final Vector2 position = new Vector2();
   public BodyType type = BodyType.StaticBody;
}
