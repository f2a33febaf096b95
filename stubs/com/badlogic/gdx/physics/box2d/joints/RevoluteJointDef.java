package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.JointDef;

/** Stand-in for libGDX's Box2D RevoluteJointDef. */
public class RevoluteJointDef extends JointDef {
   public final Vector2 localAnchorA = new Vector2();
   public final Vector2 localAnchorB = new Vector2();
   public boolean enableLimit;
   public float lowerAngle;
   public float upperAngle;

   /**
    * Lacks libGDX's referenceAngle, motor fields and initialize; JBox2D's defaults hold for those.
    */
   public org.jbox2d.dynamics.joints.RevoluteJointDef a() {
      org.jbox2d.dynamics.joints.RevoluteJointDef def = this.b(new org.jbox2d.dynamics.joints.RevoluteJointDef());
      def.localAnchorA.set(this.localAnchorA.x, this.localAnchorA.y);
      def.localAnchorB.set(this.localAnchorB.x, this.localAnchorB.y);
      def.enableLimit = this.enableLimit;
      def.lowerAngle = this.lowerAngle;
      def.upperAngle = this.upperAngle;
      return def;
   }
}
