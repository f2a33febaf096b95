package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import org.jbox2d.common.Vec2;

/** Stand-in for libGDX's Box2D Body: hands each call on to a JBox2D body. */
public class Body {
   /** The JBox2D body; its user data is this. */
   public final org.jbox2d.dynamics.Body j;
   private Object userData;

   Body(org.jbox2d.dynamics.Body body) {
      this.j = body;
      body.setUserData(this);
   }

   /** The position. */
   public Vector2 a() {
      Vec2 position = this.j.getPosition();
      return new Vector2(position.x, position.y);
   }

   /** The angle in radians. */
   public float b() {
      return this.j.getAngle();
   }

   public BodyDef.BodyType c() {
      return this.j.getType() == org.jbox2d.dynamics.BodyType.STATIC ? BodyDef.BodyType.StaticBody : BodyDef.BodyType.DynamicBody;
   }

   /** The fixtures. */
   public Array<Fixture> d() {
      Array<Fixture> fixtures = new Array<>();
      for(org.jbox2d.dynamics.Fixture fixture = this.j.getFixtureList(); fixture != null; fixture = fixture.getNext()) {
         fixtures.a.add((Fixture)fixture.getUserData());
      }
      return fixtures;
   }

   public Object f() {
      return this.userData;
   }

   public void a(Object userData) {
      this.userData = userData;
   }

   public Fixture a(FixtureDef def) {
      org.jbox2d.dynamics.FixtureDef fixture = new org.jbox2d.dynamics.FixtureDef();
      fixture.shape = def.shape.j;
      fixture.density = def.density;
      fixture.friction = def.friction;
      fixture.restitution = def.restitution;
      fixture.isSensor = def.isSensor;
      return new Fixture(this.j.createFixture(fixture));
   }

   /** Applies a linear impulse at a world point. */
   public void a(float impulseX, float impulseY, float pointX, float pointY, boolean wake) {
      if(wake) {
         this.j.setAwake(true);
      }
      this.j.applyLinearImpulse(new Vec2(impulseX, impulseY), new Vec2(pointX, pointY));
   }
}
