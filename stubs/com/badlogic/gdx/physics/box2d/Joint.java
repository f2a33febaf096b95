package com.badlogic.gdx.physics.box2d;

/** Stand-in for libGDX's Box2D Joint: hands on to a JBox2D joint. */
public class Joint {
   /** The JBox2D joint. */
   public final org.jbox2d.dynamics.joints.Joint j;

   public Joint(org.jbox2d.dynamics.joints.Joint joint) {
      this.j = joint;
   }
}
