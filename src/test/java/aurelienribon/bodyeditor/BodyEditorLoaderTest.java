/*
 * Checks BodyEditorLoader against assets/data.json. The polygons stored under "body2" are attached
 * at scale 0.5 to a dynamic body and must give it the expected mass. A name the file lacks must
 * throw a GdxRuntimeException that names it.
 */
package aurelienribon.bodyeditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.GdxRuntimeException;
import org.junit.jupiter.api.Test;

class BodyEditorLoaderTest {
   @Test
   void attachesTheNamedPolygonsScaledAndRefusesUnknownNames() {
      // The stub Files resolves the name under assets/, so this reads assets/data.json.
      BodyEditorLoader loader = new BodyEditorLoader(new Files().a("data.json"));
      BodyDef def = new BodyDef();
      def.type = BodyDef.BodyType.DynamicBody;
      Body body = new World(new Vector2(), true).a(def);
      FixtureDef fixtureDef = new FixtureDef();
      fixtureDef.density = 2.0F;
      loader.attachFixture(body, "body2", fixtureDef, 0.5F);
      // A box 0.5 wide and 0.7 high, of density 2.
      assertEquals(0.7F, body.j.getMass(), 1e-5F);
      // The loader puts the missing name in its message, as "Name 'nothing' was not found.".
      GdxRuntimeException unknown = assertThrows(GdxRuntimeException.class, () -> loader.attachFixture(body, "nothing", fixtureDef, 1.0F));
      assertTrue(unknown.getMessage().contains("nothing"));
   }
}
