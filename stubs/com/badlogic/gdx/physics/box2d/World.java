package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.utils.Array;
import org.jbox2d.collision.AABB;
import org.jbox2d.common.Vec2;

/** Stand-in for libGDX's Box2D World: hands each call on to a JBox2D world. */
public class World {
   private final org.jbox2d.dynamics.World j;

   public World(Vector2 gravity, boolean doSleep) {
      this.j = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
      this.j.setAllowSleep(doSleep);
   }

   public Body a(BodyDef def) {
      org.jbox2d.dynamics.BodyDef body = new org.jbox2d.dynamics.BodyDef();
      body.position.set(def.position.x, def.position.y);
      body.type = def.type == BodyDef.BodyType.StaticBody ? org.jbox2d.dynamics.BodyType.STATIC : org.jbox2d.dynamics.BodyType.DYNAMIC;
      return new Body(this.j.createBody(body));
   }

   public Joint a(JointDef def) {
      org.jbox2d.dynamics.joints.Joint joint = this.j.createJoint(def.a());
      // Only a mouse joint gets its own class here; libGDX also wraps a revolute joint as a
      // RevoluteJoint, so casting this result to such a type fails in this stub.
      return joint instanceof org.jbox2d.dynamics.joints.MouseJoint ? new MouseJoint(joint) : new Joint(joint);
   }

   public void a(Joint joint) {
      this.j.destroyJoint(joint.j);
   }

   public void a(Body body) {
      this.j.destroyBody(body.j);
   }

   /** Fills bodies with every body of the world. */
   public void a(Array<Body> bodies) {
      bodies.a.clear();
      for(org.jbox2d.dynamics.Body body = this.j.getBodyList(); body != null; body = body.getNext()) {
         bodies.a.add((Body)body.getUserData());
      }
   }

   public void a(QueryCallback callback, float lowerX, float lowerY, float upperX, float upperY) {
      this.j.queryAABB(fixture -> callback.a((Fixture)fixture.getUserData()), new AABB(new Vec2(lowerX, lowerY), new Vec2(upperX, upperY)));
   }

   public void a(ContactListener listener) {
      this.j.setContactListener(new org.jbox2d.callbacks.ContactListener() {
         public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
            // Each callback wraps the contact in a new Contact, where libGDX reuses one Contact
            // object for every callback.
            listener.a(new Contact(contact));
         }

         public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
            listener.b(new Contact(contact));
         }

         public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.collision.Manifold manifold) {
            // The JBox2D manifold is dropped and an empty Manifold is passed, unlike libGDX, which
            // passes the contact's real manifold.
            listener.a(new Contact(contact), new Manifold());
         }

         public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.callbacks.ContactImpulse impulse) {
            listener.a(new Contact(contact), new ContactImpulse(impulse.normalImpulses));
         }
      });
   }

   public void a(Vector2 gravity) {
      this.j.setGravity(new Vec2(gravity.x, gravity.y));
   }

   public void a(float timeStep, int velocityIterations, int positionIterations) {
      this.j.step(timeStep, velocityIterations, positionIterations);
   }

   /** JBox2D's world holds nothing outside the Java heap. */
   public void dispose() {
   }
}
