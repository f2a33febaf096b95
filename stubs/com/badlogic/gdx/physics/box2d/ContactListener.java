package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Box2D ContactListener. */
public interface ContactListener {
   /** Begin contact. */
   void a(Contact contact);

   /** End contact. */
   void b(Contact contact);

   /** Pre-solve. */
   void a(Contact contact, Manifold oldManifold);

   /** Post-solve. */
   void a(Contact contact, ContactImpulse impulse);
}
