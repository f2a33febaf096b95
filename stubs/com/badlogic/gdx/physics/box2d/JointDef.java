package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Box2D JointDef. */
public abstract class JointDef {
   public Body bodyA;
   public Body bodyB;
   public boolean collideConnected;

   /** The JBox2D definition this stands for. */
   public abstract org.jbox2d.dynamics.joints.JointDef a();

   /** Copies the fields common to every joint into a JBox2D definition. */
   protected <T extends org.jbox2d.dynamics.joints.JointDef> T b(T def) {
      def.bodyA = this.bodyA.j;
      def.bodyB = this.bodyB.j;
      def.collideConnected = this.collideConnected;
      return def;
   }
}
