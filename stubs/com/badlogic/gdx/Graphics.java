package com.badlogic.gdx;

/** Stand-in for libGDX's Graphics: the screen's size in pixels, and the host's clock. */
public class Graphics {
   private final int width;
   private final int height;
   /** The host's clock in seconds; it advances 1/60 s a frame. */
   public float c;

   public Graphics(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public int a() {
      return this.width;
   }

   public int b() {
      return this.height;
   }
}
