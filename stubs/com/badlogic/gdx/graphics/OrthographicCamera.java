package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/** Stand-in for libGDX's OrthographicCamera: a view of the world centred on position. */
public class OrthographicCamera {
   public final Vector3 position = new Vector3();
   public float viewportWidth;
   public float viewportHeight;
   public final Matrix4 combined = new Matrix4();

   public OrthographicCamera(float viewportWidth, float viewportHeight) {
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
   }

   /** Update; the stand-in renderer needs no matrix. */
   public void a() {
   }

   /** Screen pixels (origin top left, y down) to world units, in place. */
   public Vector3 a(Vector3 screen) {
      float x = screen.x / (float)Gdx.graphics.a() - 0.5F;
      float y = 0.5F - screen.y / (float)Gdx.graphics.b();
      return screen.set(this.position.x + x * this.viewportWidth, this.position.y + y * this.viewportHeight, 0.0F);
   }
}
