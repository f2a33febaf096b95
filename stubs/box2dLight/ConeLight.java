package box2dLight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

/** Stand-in for box2dlights' ConeLight: a cone of light that its handler renders. */
public class ConeLight {
   private final float x, y, direction, cone, distance;

   public ConeLight(RayHandler handler, int rays, Color color, float distance, float x, float y, float directionDegree, float coneDegree) {
      this.x = x;
      this.y = y;
      this.direction = directionDegree;
      this.cone = coneDegree;
      this.distance = distance;
      handler.c.add(this);
   }

   /** Renders it: one line on the screen record. */
   void a() {
      Gdx.gl.a("light cone", this.x, this.y, this.direction, this.cone, this.distance);
   }
}
