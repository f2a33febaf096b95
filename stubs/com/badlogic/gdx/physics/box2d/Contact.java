package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Box2D Contact: hands on to a JBox2D contact. */
public class Contact {
   private final org.jbox2d.dynamics.contacts.Contact j;

   Contact(org.jbox2d.dynamics.contacts.Contact contact) {
      this.j = contact;
   }

   /** Fixture A. */
   public Fixture a() {
      return (Fixture)this.j.getFixtureA().getUserData();
   }
}
