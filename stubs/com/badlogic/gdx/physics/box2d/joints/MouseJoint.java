package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Joint;
import org.jbox2d.common.Vec2;

/** Stand-in for libGDX's Box2D MouseJoint. */
public class MouseJoint extends Joint {
   public MouseJoint(org.jbox2d.dynamics.joints.Joint joint) {
      super(joint);
   }

   /** Sets the target. */
   public void a(Vector2 target) {
      ((org.jbox2d.dynamics.joints.MouseJoint)this.j).setTarget(new Vec2(target.x, target.y));
   }
}
