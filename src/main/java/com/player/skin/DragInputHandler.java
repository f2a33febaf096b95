/*
 * Lets the player grab and drag physics bodies by touch. A touch-down puts the touch point through
 * the camera, clears any existing drag joint and hands the world GrabQueryCallback with a small
 * box around the point. That callback shares this object's package fields and creates a MouseJoint
 * to the first non-static body it meets. Later drag events pass the point to that joint, and
 * touch-up hands it back to the world and clears it. The remaining gesture and input callbacks
 * return false, so those events pass on.
 */
package com.player.skin;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;

public class DragInputHandler implements GestureDetector.GestureListener, InputProcessor {
   /**
    * Set by GrabQueryCallback to the body it picked. Only releaseBody clears it.
    */
   Body grabbedBody;
   /**
    * Holds the touch point after the camera call. GrabQueryCallback reads it as the joint target,
    * so it must be filled before the world query runs.
    */
   Vector3 tmpVector = new Vector3();
   private Vector2 tmpVector2 = new Vector2();
   /**
    * A single reused callback bound to this handler, so every query writes its result back into
    * these fields.
    */
   private QueryCallback queryCallback = new GrabQueryCallback(this);
   private OrthographicCamera camera;
   /**
    * Shared with GameScreen's anchorJoint, whose bodyA is the ground. The callback fills in bodyB
    * and target for each grab.
    */
   MouseJointDef jointDef;
   /**
    * Null whenever no drag is active. The drag and touch-up handlers test it to decide whether to
    * consume the event.
    */
   MouseJoint mouseJoint;
   World world;

   /**
    * The world is fixed at construction, and GameScreen creates a new handler every time it
    * rebuilds the world.
    */
   public DragInputHandler(OrthographicCamera camera, MouseJointDef jointDef, MouseJoint mouseJoint, World world) {
      this.camera = camera;
      this.jointDef = jointDef;
      this.mouseJoint = mouseJoint;
      this.world = world;
   }

   /**
    * Acts on the grabbed body only when it is set and the check on the Fixture reached through it
    * returns false. The reference is dropped in every case.
    */
   private void releaseBody() {
      if(this.grabbedBody != null && !((Fixture)this.grabbedBody.d().c()).a()) {
         this.grabbedBody.a(0.0F, 2.0F, 0.0F, 100.0F, true);
      }

      this.grabbedBody = null;
   }

   @Override
   public boolean c(int amount) {
      return false;
   }

   @Override
   public boolean b(int keycode) {
      return false;
   }

   @Override
   public boolean b(float initialDistance, float distance) {
      return false;
   }

   @Override
   public boolean c(float x, float y, int pointer, int button) {
      return false;
   }

   @Override
   public boolean a(float velocityX, float velocityY, int button) {
      return false;
   }

   @Override
   public boolean a(char character) {
      return false;
   }

   @Override
   public boolean a(float x, float y, float deltaX, float deltaY) {
      return false;
   }

   @Override
   public boolean a(float x, float y) {
      return false;
   }

   @Override
   public boolean a(float x, float y, int pointer, int button) {
      return false;
   }

   // A double tap pushes the grabbed body upwards.
   @Override
   public boolean b(float x, float y, int tapCount, int button) {
      // A single tap is ignored; a tap count of 2 or more calls releaseBody.
      if(tapCount >= 2) {
         this.releaseBody();
      }

      return false;
   }

   @Override
   public boolean a(int keycode) {
      return false;
   }

   @Override
   public boolean a(int screenX, int screenY) {
      return false;
   }

   @Override
   public boolean a(int screenX, int screenY, int pointer, int button) {
      // The z component is 0 so the camera call works on a flat screen point.
      this.camera.a(this.tmpVector.set(screenX, screenY, 0.0F));
      if(this.world != null) {
         // A joint left over from an earlier touch goes back to the world before the new query, so
         // a grab always starts with no joint.
         if(this.mouseJoint != null) {
            this.world.a(this.mouseJoint);
         }

         this.mouseJoint = null;
         // The box reaches 0.1 on each side: a point at (1.0, 2.0) gives 0.9..1.1 by 1.9..2.1.
         // mouseJoint may be set during this call.
         this.world.a(this.queryCallback, this.tmpVector.x - 0.1F, this.tmpVector.y - 0.1F, this.tmpVector.x + 0.1F, this.tmpVector.y + 0.1F);
      }

      // Returns true even when nothing is hit.
      return true;
   }

   @Override
   public boolean a(int screenX, int screenY, int pointer) {
      if(this.mouseJoint == null) {
         return false;
      } else {
         this.camera.a(this.tmpVector.set(screenX, screenY, 0.0F));
         // Reuses tmpVector2, so a drag event allocates no vector.
         this.mouseJoint.a(this.tmpVector2.set(this.tmpVector.x, this.tmpVector.y));
         return true;
      }
   }

   @Override
   public boolean b(int screenX, int screenY, int pointer, int button) {
      if(this.mouseJoint == null) {
         return false;
      } else {
         // The world may be null, but the joint field is cleared either way.
         if(this.world != null) {
            this.world.a(this.mouseJoint);
         }

         this.mouseJoint = null;
         return true;
      }
   }

   @Override
   public boolean a(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
      return false;
   }
}
