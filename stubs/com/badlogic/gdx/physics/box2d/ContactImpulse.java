package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Box2D ContactImpulse. */
public class ContactImpulse {
   private final float[] normalImpulses;

   ContactImpulse(float[] normalImpulses) {
      this.normalImpulses = normalImpulses;
   }

   /** The normal impulses. */
   public float[] a() {
      return this.normalImpulses;
   }
}
