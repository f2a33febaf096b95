package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's Sprite: an image with a place, size and rotation. */
public class Sprite {
   private final d region;
   private float x, y, width, height, rotation;

   public Sprite(d region) {
      this.region = region;
      this.width = (float)region.a.b;
      this.height = (float)region.a.c;
   }

   public void a(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public float b() {
      return this.width;
   }

   public float c() {
      return this.height;
   }

   /** Sets the origin; the screen record has no use for it. */
   public void d(float originX, float originY) {
   }

   public void b(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public void a(float degrees) {
      this.rotation = degrees;
   }

   public void a(SpriteBatch batch) {
      batch.a(this.region.a, this.x, this.y, this.width, this.height, this.rotation);
   }
}
