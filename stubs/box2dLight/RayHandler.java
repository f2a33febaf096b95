package box2dLight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.physics.box2d.World;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for box2dlights' RayHandler: writes the ambient light and each light on the screen record. */
public class RayHandler {
   /** The lights that joined this handler. */
   final List<ConeLight> c = new ArrayList<>();
   private Color ambient = new Color(0.0F, 0.0F, 0.0F, 0.0F);

   public RayHandler(World world) {
   }

   /** Gamma correction; the screen record has no use for it. */
   public static void a(boolean gammaCorrection) {
   }

   /** Diffuse light; the screen record has no use for it. */
   public static void b(boolean diffuse) {
   }

   public void a(Matrix4 combined) {
   }

   /** Sets the ambient light. */
   public void a(Color ambient) {
      this.ambient = ambient;
   }

   /** Frees the handler and its lights. */
   public void dispose() {
      this.c.clear();
   }

   /** Updates and renders the lights. */
   public void a() {
      Gdx.gl.a("light ambient", this.ambient.r, this.ambient.g, this.ambient.b, this.ambient.a);
      for(ConeLight light : this.c) {
         light.a();
      }
   }
}
