package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Texture under its shortened name. */
public class n extends Texture {
   public n(String path) {
      super(path);
   }

   /** Sets the filter; the stand-in renderer draws no pixels. */
   public void a(p minFilter, p magFilter) {
   }

   public void d() {
      this.dispose();
   }
}
