package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.JointDef;

/** Stand-in for libGDX's Box2D MouseJointDef. */
public class MouseJointDef extends JointDef {
   public final Vector2 target = new Vector2();
   public float maxForce;

   /**
    * Lacks libGDX's frequencyHz and dampingRatio; JBox2D's defaults stay.
    */
   public org.jbox2d.dynamics.joints.MouseJointDef a() {
      org.jbox2d.dynamics.joints.MouseJointDef def = this.b(new org.jbox2d.dynamics.joints.MouseJointDef());
      def.target.set(this.target.x, this.target.y);
      def.maxForce = this.maxForce;
      return def;
   }
}
