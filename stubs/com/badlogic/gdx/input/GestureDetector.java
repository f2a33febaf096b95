package com.badlogic.gdx.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;

/**
 * Stand-in for libGDX's GestureDetector, raising taps only: a touch that lifts within a few pixels
 * of where it went down is a tap, and a tap soon after and near the one before raises the count.
 */
public class GestureDetector implements InputProcessor {
   /** How far, in pixels, a finger may move and still tap. */
   private static final float TAP_SQUARE = 20.0F;
   /** How long, in seconds, after one tap the next still counts on. */
   private static final float TAP_INTERVAL = 0.4F;
   private final GestureListener listener;
   private float downX, downY, tapX, tapY, tapTime;
   private int tapCount;

   public GestureDetector(GestureListener listener) {
      this.listener = listener;
   }

   /** Whether two points lie within the tap square of each other. */
   private static boolean d(float x1, float y1, float x2, float y2) {
      return Math.abs(x1 - x2) < TAP_SQUARE && Math.abs(y1 - y2) < TAP_SQUARE;
   }

   public boolean a(int x, int y, int pointer, int button) {
      this.downX = x;
      this.downY = y;
      return false;
   }

   public boolean b(int x, int y, int pointer, int button) {
      if(!d(x, y, this.downX, this.downY)) {
         return false;
      }
      float now = Gdx.graphics.c;
      boolean again = now - this.tapTime <= TAP_INTERVAL && d(x, y, this.tapX, this.tapY);
      this.tapCount = again ? this.tapCount + 1 : 1;
      this.tapX = x;
      this.tapY = y;
      this.tapTime = now;
      return this.listener.b((float)x, (float)y, this.tapCount, button);
   }

   public boolean a(int keycode) { return false; }

   public boolean b(int keycode) { return false; }

   public boolean a(char character) { return false; }

   public boolean a(int x, int y, int pointer) { return false; }

   public boolean a(int x, int y) { return false; }

   public boolean c(int amount) { return false; }

   /** The gestures; this stand-in raises only b, the tap. */
   public interface GestureListener {
      boolean a(float x, float y, int pointer, int button);

      boolean b(float x, float y, int count, int button);

      boolean a(float x, float y);

      boolean a(float velocityX, float velocityY, int button);

      boolean a(float x, float y, float deltaX, float deltaY);

      boolean c(float x, float y, int pointer, int button);

      boolean b(float initialDistance, float distance);

      boolean a(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);
   }
}
