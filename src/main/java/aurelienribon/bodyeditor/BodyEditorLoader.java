package aurelienribon.bodyeditor;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.GdxRuntimeException;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Body-shape loader, written here under the names of the body editor's loader. The JSON file lists
 * rigid bodies by name, each a list of convex polygons, each a list of points in units of the
 * caller's scale.
 */
public class BodyEditorLoader {
   private final Map<String, JSONArray> polygonsByName = new HashMap<>();

   public BodyEditorLoader(FileHandle file) {
      JSONArray bodies = new JSONObject(file.b()).getJSONArray("rigidBodies");
      for(int index = 0; index < bodies.length(); ++index) {
         JSONObject body = bodies.getJSONObject(index);
         this.polygonsByName.put(body.getString("name"), body.getJSONArray("polygons"));
      }
   }

   /**
    * Attaches each polygon stored under name to body, each point times scale, through fixtureDef,
    * whose shape is set to each polygon in turn.
    */
   public void attachFixture(Body body, String name, FixtureDef fixtureDef, float scale) {
      JSONArray polygons = this.polygonsByName.get(name);
      if(polygons == null) {
         throw new GdxRuntimeException("Name '" + name + "' was not found.");
      }

      for(int index = 0; index < polygons.length(); ++index) {
         JSONArray points = polygons.getJSONArray(index);
         float[] vertices = new float[points.length() * 2];
         for(int point = 0; point < points.length(); ++point) {
            JSONObject vertex = points.getJSONObject(point);
            vertices[2 * point] = vertex.getFloat("x") * scale;
            vertices[2 * point + 1] = vertex.getFloat("y") * scale;
         }

         PolygonShape shape = new PolygonShape();
         shape.a(vertices);
         fixtureDef.shape = shape;
         body.a(fixtureDef);
      }
   }
}
