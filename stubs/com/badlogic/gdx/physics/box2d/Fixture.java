package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Box2D Fixture: hands each call on to a JBox2D fixture. */
public class Fixture {
   private final org.jbox2d.dynamics.Fixture j;

   Fixture(org.jbox2d.dynamics.Fixture fixture) {
      this.j = fixture;
      fixture.setUserData(this);
   }

   /** Whether it is a sensor. */
   public boolean a() {
      return this.j.isSensor();
   }

   /** Its body. */
   public Body c() {
      return (Body)this.j.getBody().getUserData();
   }
}
