/*
 * Watches contact impulses and, when one is strong enough, tells GameScreen to spawn a pixel at a
 * point taken from the contact. The other three callbacks do nothing.
 */
package com.player.skin;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

class ImpulseListener implements ContactListener {
   final GameScreen screen;

   ImpulseListener(GameScreen screen) {
      this.screen = screen;
   }

   @Override
   public void a(Contact contact) {
   }

   @Override
   public void b(Contact contact) {
   }

   @Override
   public void a(Contact contact, Manifold manifold) {
   }

   @Override
   public void a(Contact contact, ContactImpulse impulse) {
      // Only the first impulse value is checked against 2. A later strong contact in the same
      // frame overwrites the spawn point.
      if(impulse.a()[0] > 2.0F) {
         this.screen.pendingPixel = true;
         this.screen.spawnX = contact.a().c().a().x;
         this.screen.spawnY = contact.a().c().a().y;
      }

   }
}
