package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

/** Stand-in for libGDX's SpriteBatch: each draw is one line on the screen record. */
public class SpriteBatch {
   public void a(Matrix4 projection) {
   }

   public void b() {
   }

   public void c() {
   }

   public void a(Texture texture, float x, float y, float width, float height) {
      this.a(texture, x, y, width, height, 0.0F);
   }

   /** Draws the image rotated by that many degrees. */
   public void a(Texture texture, float x, float y, float width, float height, float rotation) {
      Gdx.gl.a("draw " + texture.a, x, y, width, height, rotation);
   }
}
