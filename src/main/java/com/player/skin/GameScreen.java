/*
 * Runs a physics sandbox. One-time setup creates the camera and batch, then builds the world,
 * lighting, input, walls, ground and walkers from stored preferences; after that each frame steps
 * and draws the world. loadPreferences tears down the previous world, theme and light handler
 * before rebuilding them. It runs again at the start of the next frame after d() sets
 * rebuildPending. ImpulseListener sets pendingPixel and a spawn point when a contact is strong
 * enough, and the frame method then adds one small sensor body there. Tilt readings replace the
 * gravity only when they change.
 */
package com.player.skin;

import aurelienribon.bodyeditor.BodyEditorLoader;
import box2dLight.ConeLight;
import box2dLight.RayHandler;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class GameScreen extends ApplicationAdapter {
   private RayHandler rayHandler;
   private boolean lightEnabled;
   private String backgroundName;
   SpriteBatch batch;
   Texture background;
   /**
    * pendingPixel, spawnX and spawnY are written by ImpulseListener and read in the next b().
    * Because the flag is a boolean, at most one pixel is spawned per frame.
    */
   protected boolean pendingPixel;
   protected float spawnX;
   protected float spawnY;
   private int screenWidth;
   private int screenHeight;
   private World world;
   private com.badlogic.gdx.physics.box2d.c_2 contactFilter;
   private OrthographicCamera camera;
   private MouseJointDef anchorJoint;
   private MouseJoint mouseJoint;
   private Body groundBody;
   /**
    * A reused Array, handed to the world before each pass over it, both for teardown and for
    * drawing.
    */
   private Array bodies;
   /**
    * The last tilt gravity sent to the world. Both start at 0, so the first reading that differs
    * is applied.
    */
   private float lastGravityX;
   private float lastGravityY;
   private SkinManager theme;
   private boolean nightMode;
   private boolean effectsEnabled;
   private BodyEditorLoader levelData;
   private String themeName;
   private boolean gravityEnabled;
   /**
    * Read from preferences, then capped by buildWalkers according to walkerSize.
    */
   private int walkerCount;
   private int walkerSize;
   /**
    * Chooses the Big rather than the Small ground shape in buildGround.
    */
   private boolean tallFloor = false;
   /**
    * Set by d() and consumed at the start of b().
    */
   private boolean rebuildPending = false;

   public GameScreen() {
   }

   public GameScreen(boolean tallFloor) {
      this.tallFloor = tallFloor;
   }

   /**
    * On the first call, made from a(), the background, rayHandler, world and theme are all still
    * null, so every teardown step is skipped.
    */
   private void loadPreferences() {
      Preferences prefs = Gdx.app.a("shakethemall139");
      System.out.println("theme:" + prefs.a("preftheme139", "THEME_CLASSIC"));
      System.out.println("back:" + prefs.a("prefbackground139", "BACKGROUND_GREENFIELD"));
      System.out.println("nightMode:" + prefs.a("prefdayornight139", false));
      System.out.println("effects:" + prefs.a("prefvisualeffect139", false));
      System.out.println("gravity:" + prefs.a("prefgravity139", false));
      System.out.println("light blub:" + prefs.a("preflight139", true));
      this.backgroundName = prefs.a("prefbackground139", "BACKGROUND_GREENFIELD");
      this.themeName = prefs.a("preftheme139", "THEME_CLASSIC");
      this.nightMode = prefs.a("prefdayornight139", false);
      this.lightEnabled = prefs.a("preflight139", true);
      this.effectsEnabled = prefs.a("prefvisualeffect139", true);
      this.gravityEnabled = prefs.a("prefgravity139", true);
      // Walker count defaults to 10 and size to 90. WalkerBuilder divides the size by 100 to get a
      // scale, so 90 gives 0.9.
      this.walkerCount = prefs.a("prefnumber139", 10);
      this.walkerSize = prefs.a("prefsize139", 90);
      if(this.background != null) {
         this.background.dispose();
         this.background = null;
      }

      // Any background name other than these three leaves background null.
      if(this.backgroundName.equals("BACKGROUND_GREENFIELD")) {
         this.background = new Texture("backgroundgreen.jpg");
      } else if(this.backgroundName.equals("BACKGROUND_SPACE")) {
         this.background = new Texture("backgroundspace.jpg");
      } else if(this.backgroundName.equals("BACKGROUND_BOX")) {
         this.background = new Texture("backgroundbox.jpg");
      }

      if(this.rayHandler != null) {
         this.rayHandler.dispose();
      }

      // Each body the world lists is passed back to it before the world itself is disposed and
      // dropped.
      if(this.world != null) {
         this.world.a(this.bodies);
         Iterator iterator = this.bodies.iterator();

         while(iterator.hasNext()) {
            Body body = (Body)iterator.next();
            this.world.a(body);
         }

         this.world.dispose();
         this.world = null;
      }

      if(this.theme != null) {
         this.theme.dispose();
         this.theme = null;
         System.gc();
      }

      // The theme must exist before buildGround, which takes the ground sprite's texture from it.
      this.theme = new SkinManager(this.themeName, this.backgroundName, this.tallFloor);
      if(this.gravityEnabled) {
         // With gravity disabled the world starts weightless. Tilt still sets a gravity later, cut
         // 128-fold in updateGravity.
         this.world = new World(new Vector2(0.0F, -10.0F), true);
      } else {
         this.world = new World(new Vector2(0.0F, 0.0F), true);
      }

      // Lighting exists only in night mode, and rayHandler stays null otherwise. This reads
      // camera.combined, so the camera must already exist, which a() guarantees.
      if(this.nightMode) {
         this.rayHandler = new RayHandler(this.world);
         RayHandler.a(true);
         RayHandler.b(true);
         this.rayHandler.a(this.camera.combined);
         this.rayHandler.a(new Color(0.24F, 0.24F, 0.7F, 0.2F));
         if(this.lightEnabled) {
            // Placed at x 0, 0.2 below the top edge of the view. For a 1280x720 screen the top is
            // 5*720/1280 = 2.8125, so the light sits at 2.6125, aimed at -90 degrees with a
            // 50-degree cone.
            new ConeLight(this.rayHandler, 64, new Color(0.45F, 0.45F, 0.95F, 1.0F), 7.0F, 0.0F, 5.0F * this.screenHeight / this.screenWidth - 0.2F, -90.0F, 50.0F);
         }
      } else {
         this.rayHandler = null;
      }

      if(this.effectsEnabled) {
         // ImpulseListener is the only code here that sets pendingPixel to true, so pixels appear
         // only with effects on.
         this.world.a(new ImpulseListener(this));
      }

      this.levelData = new BodyEditorLoader(Gdx.files.a("data.json"));
      this.buildGround();
      // buildGround must run first so that anchorJoint is the new one, with the new ground as
      // bodyA.
      DragInputHandler inputHandler = new DragInputHandler(this.camera, this.anchorJoint, this.mouseJoint, this.world);
      GestureDetector gestureDetector = new GestureDetector(inputHandler);
      InputMultiplexer multiplexer = new InputMultiplexer();
      multiplexer.a(gestureDetector);
      multiplexer.a(inputHandler);
      Gdx.input.a(multiplexer);
      this.buildWalls();
      this.buildWalkers();
   }

   private void buildWalls() {
      WalkerBuilder.buildLeftWall(this.screenWidth, this.screenHeight, this.world);
      WalkerBuilder.buildRightWall(this.screenWidth, this.screenHeight, this.world);
      WalkerBuilder.buildCeiling(this.screenWidth, this.screenHeight, this.world);
   }

   private void buildGround() {
      BodyDef bodyDef = new BodyDef();
      // The ground body's shape is chosen from the background name and the tallFloor flag. An
      // unrecognised name gives it no fixture from levelData.
      bodyDef.position.set(0.0F, 0.1F);
      bodyDef.type = BodyDef.BodyType.StaticBody;
      FixtureDef fixtureDef = new FixtureDef();
      fixtureDef.density = 1.0F;
      fixtureDef.friction = 0.5F;
      fixtureDef.restitution = 0.5F;
      this.groundBody = this.world.a(bodyDef);
      if(this.backgroundName.equals("BACKGROUND_GREENFIELD")) {
         if(this.tallFloor) {
            this.levelData.attachFixture(this.groundBody, "pisoGreenBig", fixtureDef, 6.0F);
         } else {
            this.levelData.attachFixture(this.groundBody, "pisoGreenSmall", fixtureDef, 6.0F);
         }
      } else if(this.backgroundName.equals("BACKGROUND_SPACE")) {
         if(this.tallFloor) {
            this.levelData.attachFixture(this.groundBody, "pisoSpaceBig", fixtureDef, 6.0F);
         } else {
            this.levelData.attachFixture(this.groundBody, "pisoSpaceSmall", fixtureDef, 6.0F);
         }
      } else if(this.backgroundName.equals("BACKGROUND_BOX")) {
         if(this.tallFloor) {
            this.levelData.attachFixture(this.groundBody, "pisoBoxBig", fixtureDef, 6.0F);
         } else {
            this.levelData.attachFixture(this.groundBody, "pisoBoxSmall", fixtureDef, 6.0F);
         }
      }

      Sprite groundSprite = new Sprite(this.theme.getBackground());
      groundSprite.a(6.0F, groundSprite.c() * 6.0F / groundSprite.b());
      groundSprite.d(groundSprite.b() / 2.0F, groundSprite.c() / 2.0F);
      this.groundBody.a(groundSprite);
      this.anchorJoint = new MouseJointDef();
      this.anchorJoint.bodyA = this.groundBody;
      this.anchorJoint.collideConnected = true;
      this.anchorJoint.maxForce = 10000.0F;
   }

   private void buildWalkers() {
      // Larger walkers leave room for fewer of them.
      if(this.walkerSize > 90 && this.walkerCount > 15) {
         this.walkerCount = 15;
      }

      if(this.walkerSize > 110 && this.walkerCount > 9) {
         this.walkerCount = 9;
      }

      if(this.walkerSize > 150 && this.walkerCount > 5) {
         this.walkerCount = 5;
      }

      if(this.walkerSize > 200 && this.walkerCount > 3) {
         this.walkerCount = 3;
      }

      if(this.walkerSize > 220 && this.walkerCount > 1) {
         this.walkerCount = 1;
      }

      for(int index = 0; index < this.walkerCount; ++index) {
         // Integer division stacks the walkers in groups of three by height. Indexes 0..2 start at
         // y 3.0, 3..5 at 3.8 and 6..8 at 4.6, all at x 0.
         WalkerBuilder.buildWalker(0.0F, 0.8F * (index / 3) + 3.0F, this.world, this.levelData, this.theme, this.walkerSize);
      }

   }

   // Device tilt drives the world's gravity.
   private void updateGravity() {
      // Both readings are scaled by 1.5. With gravity off they are also divided by 128, so a
      // reading of 6.0 becomes 9.0 and then about 0.07.
      float gravityY = Gdx.input.b() * 1.5F;
      float gravityX = Gdx.input.a() * 1.5F;
      if(!this.gravityEnabled) {
         gravityX /= 128.0F;
         gravityY /= 128.0F;
      }

      // A new Vector2 is made only when a value changes, so a device held still allocates nothing
      // per frame.
      if(this.lastGravityX != gravityX || this.lastGravityY != gravityY) {
         this.world.a(new Vector2(-gravityX, -gravityY));
         this.lastGravityX = gravityX;
         this.lastGravityY = gravityY;
      }

   }

   @Override
   public void a() {
      this.batch = new SpriteBatch();
      this.bodies = new Array();
      this.screenWidth = Gdx.graphics.a();
      this.screenHeight = Gdx.graphics.b();
      this.contactFilter = new com.badlogic.gdx.physics.box2d.c_2();
      // The view is 5 units wide, with its height scaled by the screen ratio: 1280x720 gives 5 by
      // 2.8125. With position (0, half the height) it spans x -2.5..2.5 and y 0..2.8125.
      this.camera = new OrthographicCamera(5.0F, this.screenHeight * 5.0F / this.screenWidth);
      this.camera.position.set(0.0F, this.camera.viewportHeight / 2.0F, 0.0F);
      this.camera.a();
      this.batch.a(this.camera.combined);
      this.loadPreferences();
   }

   @Override
   public void b() {
      Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
      // The rebuild comes first, so the rest of the frame already uses the new world.
      if(this.rebuildPending) {
         this.loadPreferences();
         this.rebuildPending = false;
      }

      // Spawning happens here rather than inside the contact callback that sets the flag.
      if(this.pendingPixel) {
         this.pendingPixel = false;
         this.spawnPixel();
      }

      if(Gdx.input.a(Input.Peripheral.Accelerometer)) {
         this.updateGravity();
      }

      // 0.016666668 is 1/60, a fixed amount that does not depend on real frame time.
      this.world.a(0.016666668F, 6, 2);
      this.world.a(this.bodies);
      this.batch.b();
      // The numbers match the camera's span: x from -2.5 with width 5, and y from 0 with height
      // 5*h/w.
      this.batch.a(this.background, -2.5F, 0.0F, 5.0F, this.screenHeight * 5.0F / this.screenWidth);
      this.batch.c();
      this.batch.b();
      Iterator iterator = this.bodies.iterator();

      while(iterator.hasNext()) {
         Body body = (Body)iterator.next();
         Sprite sprite = (Sprite)body.f();
         Vector2 position = body.a();
         if(sprite != null) {
            // Subtracting half of b() and c() centres the sprite on the body's position.
            sprite.b(position.x - sprite.b() / 2.0F, position.y - sprite.c() / 2.0F);
            // 57.295776 is 180/pi, a radians-to-degrees factor.
            sprite.a(57.295776F * body.b());
            sprite.a(this.batch);
         }

         // Remove bodies that have left the visible area.
         if(position.y < -3.0F || position.y > this.screenHeight * 5.0F / this.screenWidth + 2.0F) {
            this.world.a(body);
         }
      }

      this.batch.c();
      // rayHandler is null outside night mode.
      if(this.rayHandler != null) {
         this.rayHandler.a();
      }

   }

   @Override
   public void d() {
      super.d();
      this.rebuildPending = true;
   }

   /**
    * Creates a dynamic body at the spawn point with the theme's random pixel texture, 0.15 wide.
    * It then passes the body two values and the spawn point. Each value is signX or signY times
    * MathUtils.a(0.1F, 0.5F) times 0.15, so for a draw of 0.1..0.5 its size is 0.015..0.075.
    */
   protected void spawnPixel() {
      FixtureDef fixtureDef = new FixtureDef();
      // A sensor fixture gets no collision response, so pixels pass through other bodies.
      fixtureDef.isSensor = true;
      fixtureDef.density = 1.0F;
      fixtureDef.friction = 0.1F;
      fixtureDef.restitution = 0.7F;
      BodyDef bodyDef = new BodyDef();
      bodyDef.position.set(this.spawnX, this.spawnY);
      bodyDef.type = BodyDef.BodyType.DynamicBody;
      Body body = this.world.a(bodyDef);
      PixelSkin skin = this.theme.randomPixelSkin();
      this.levelData.attachFixture(body, "pixelone", fixtureDef, 0.15F);
      Sprite sprite = new Sprite(skin.texture);
      sprite.a(0.15F, sprite.c() * 0.15F / sprite.b());
      sprite.d(sprite.b() / 2.0F, sprite.c() / 2.0F);
      body.a(sprite);
      int signX = MathUtils.a();
      int signY = MathUtils.a();
      body.a(signX * MathUtils.a(0.1F, 0.5F) * 0.15F, signY * MathUtils.a(0.1F, 0.5F) * 0.15F, this.spawnX, this.spawnY, true);
   }
}
