package com.badlogic.gdx.physics.box2d;

import org.jbox2d.common.Vec2;

/** Stand-in for libGDX's Box2D PolygonShape: hands on to a JBox2D polygon. */
public class PolygonShape {
   /** The JBox2D polygon. */
   final org.jbox2d.collision.shapes.PolygonShape j = new org.jbox2d.collision.shapes.PolygonShape();

   /** A box of that half width and half height, centred on the body's origin. */
   public void a(float halfWidth, float halfHeight) {
      this.j.setAsBox(halfWidth, halfHeight);
   }

   /** A convex polygon, its points given as x, y pairs. */
   public void a(float[] vertices) {
      Vec2[] points = new Vec2[vertices.length / 2];
      for(int i = 0; i < points.length; i++) {
         points[i] = new Vec2(vertices[2 * i], vertices[2 * i + 1]);
      }
      this.j.set(points, points.length);
   }
}
