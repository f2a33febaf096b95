/*
 * Receives the fixtures found by DragInputHandler's world query and writes the result into that
 * handler. Static bodies are skipped by returning true. The first other body becomes grabbedBody
 * and the jointDef's bodyB, a drag joint aimed at tmpVector is created, and false is returned.
 */
package com.player.skin;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;

class GrabQueryCallback implements QueryCallback {
   final DragInputHandler owner;

   GrabQueryCallback(DragInputHandler owner) {
      this.owner = owner;
   }

   @Override
   public boolean a(Fixture fixture) {
      if(fixture.c().c() == BodyDef.BodyType.StaticBody) {
         return true;
      } else {
         this.owner.grabbedBody = fixture.c();
         this.owner.jointDef.bodyB = fixture.c();
         this.owner.jointDef.target.set(this.owner.tmpVector.x, this.owner.tmpVector.y);
         this.owner.mouseJoint = (MouseJoint)this.owner.world.a(this.owner.jointDef);
         return false;
      }
   }
}
