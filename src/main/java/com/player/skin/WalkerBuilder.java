/*
 * Builds the ragdoll walkers, plus the static walls and ceiling that bound the 5-unit-wide view. A
 * walker is a torso with two arms and two legs. Each part is a dynamic body with a
 * BodyEditorLoader fixture and a sprite, joined to the torso by a revolute joint whose anchors are
 * proportional to the part widths. Only the hip joints have angle limits.
 */
package com.player.skin;

import aurelienribon.bodyeditor.BodyEditorLoader;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public class WalkerBuilder {
   /**
    * Delegates using a sprite set from skins.randomSkinSet().
    */
   public static void buildWalker(float x, float y, World world, BodyEditorLoader loader, SkinManager skins, int size) {
      buildWalker(x, y, world, loader, skins.randomSkinSet(), size);
   }

   public static void buildWalker(float x, float y, World world, BodyEditorLoader loader, SpriteSet sprites, int size) {
      // For size 90 the scale is 0.9, the torso width 0.9 and the arm and leg widths 0.27.
      float scale = size / 100.0F;
      float bodyWidth = 1.0F * scale;
      float armWidth = 0.3F * scale;
      float legWidth = 0.3F * scale;
      // The same density, friction and restitution serve all five parts.
      FixtureDef fixtureDef = new FixtureDef();
      fixtureDef.density = 1.0F;
      fixtureDef.friction = 0.1F;
      fixtureDef.restitution = 0.7F;
      BodyDef torsoDef = new BodyDef();
      torsoDef.position.set(x, y);
      torsoDef.type = BodyDef.BodyType.DynamicBody;
      Body torso = world.a(torsoDef);
      loader.attachFixture(torso, "body2", fixtureDef, bodyWidth);
      Sprite torsoSprite = new Sprite(sprites.headBody);
      torsoSprite.a(bodyWidth, torsoSprite.c() * bodyWidth / torsoSprite.b());
      torsoSprite.d(torsoSprite.b() / 2.0F, torsoSprite.c() / 2.0F);
      torso.a(torsoSprite);
      // Shoulders sit 0.4 torso widths to each side of the torso origin, and each arm hangs from
      // 0.7 arm widths along itself. With width 0.9 the right shoulder is at (0.36, 0) and the arm
      // anchor at (0, 0.189).
      float shoulderX = 0.4F * bodyWidth;
      float shoulderY = 0.0F * bodyWidth;
      float armAnchorY = 0.7F * armWidth;
      BodyDef rightArmDef = new BodyDef();
      // Every part starts at (x, y); the joints' anchors, not the starting positions, tie them to
      // the torso.
      rightArmDef.position.set(x, y);
      rightArmDef.type = BodyDef.BodyType.DynamicBody;
      Body rightArm = world.a(rightArmDef);
      Sprite rightArmSprite = new Sprite(sprites.hand);
      rightArm.a(rightArmSprite);
      loader.attachFixture(rightArm, "arm2", fixtureDef, armWidth);
      rightArmSprite.a(armWidth, rightArmSprite.c() * armWidth / rightArmSprite.b());
      rightArmSprite.d(rightArmSprite.b() / 2.0F, rightArmSprite.c() / 2.0F);
      RevoluteJointDef rightShoulder = new RevoluteJointDef();
      rightShoulder.bodyA = torso;
      rightShoulder.bodyB = rightArm;
      rightShoulder.localAnchorA.set(shoulderX, shoulderY);
      rightShoulder.localAnchorB.set(0.0F, armAnchorY);
      // collideConnected false keeps each limb from colliding with the torso it is jointed to.
      rightShoulder.collideConnected = false;
      world.a(rightShoulder);
      BodyDef leftArmDef = new BodyDef();
      leftArmDef.position.set(x, y);
      leftArmDef.type = BodyDef.BodyType.DynamicBody;
      Body leftArm = world.a(leftArmDef);
      Sprite leftArmSprite = new Sprite(sprites.hand);
      leftArm.a(leftArmSprite);
      loader.attachFixture(leftArm, "arm2", fixtureDef, armWidth);
      leftArmSprite.a(armWidth, rightArmSprite.c() * armWidth / rightArmSprite.b());
      leftArmSprite.d(rightArmSprite.b() / 2.0F, rightArmSprite.c() / 2.0F);
      RevoluteJointDef leftShoulder = new RevoluteJointDef();
      leftShoulder.bodyA = torso;
      leftShoulder.bodyB = leftArm;
      leftShoulder.localAnchorA.set(-shoulderX, shoulderY);
      leftShoulder.localAnchorB.set(0.0F, armAnchorY);
      leftShoulder.collideConnected = false;
      world.a(leftShoulder);
      // Hips sit 0.2 torso widths to each side and 0.6 below the origin, and each leg hangs from
      // 0.3 leg widths. With width 0.9 the hips are at (±0.18, -0.54) and the leg anchor at (0,
      // 0.081).
      float hipX = 0.2F * bodyWidth;
      float hipY = 0.6F * bodyWidth;
      float legAnchorY = 0.3F * legWidth;
      BodyDef rightLegDef = new BodyDef();
      rightLegDef.position.set(x, y);
      rightLegDef.type = BodyDef.BodyType.DynamicBody;
      Body rightLeg = world.a(torsoDef);
      Sprite rightLegSprite = new Sprite(sprites.leg);
      loader.attachFixture(rightLeg, "leg2", fixtureDef, legWidth);
      rightLegSprite.a(legWidth, rightLegSprite.c() * legWidth / rightLegSprite.b());
      rightLegSprite.d(rightLegSprite.b() / 2.0F, rightLegSprite.c() / 2.0F);
      rightLeg.a(rightLegSprite);
      RevoluteJointDef rightHip = new RevoluteJointDef();
      rightHip.bodyA = torso;
      rightHip.bodyB = rightLeg;
      rightHip.localAnchorA.set(hipX, -hipY);
      rightHip.localAnchorB.set(0.0F, legAnchorY);
      rightHip.collideConnected = false;
      // The right hip swings from -0.25 to 1.0 radians, about -14 to 57 degrees.
      rightHip.lowerAngle = -0.25F;
      rightHip.upperAngle = 1.0F;
      rightHip.enableLimit = true;
      world.a(rightHip);
      BodyDef leftLegDef = new BodyDef();
      leftLegDef.position.set(x - 2.0F, y);
      leftLegDef.type = BodyDef.BodyType.DynamicBody;
      Body leftLeg = world.a(torsoDef);
      Sprite leftLegSprite = new Sprite(sprites.leg);
      leftLegSprite.a(270.0F);
      loader.attachFixture(leftLeg, "leg2", fixtureDef, legWidth);
      leftLegSprite.a(legWidth, leftLegSprite.c() * legWidth / leftLegSprite.b());
      leftLegSprite.d(leftLegSprite.b() / 2.0F, leftLegSprite.c() / 2.0F);
      leftLeg.a(leftLegSprite);
      RevoluteJointDef leftHip = new RevoluteJointDef();
      leftHip.bodyA = torso;
      leftHip.bodyB = leftLeg;
      leftHip.localAnchorA.set(-hipX, -hipY);
      leftHip.localAnchorB.set(0.0F, legAnchorY);
      leftHip.enableLimit = true;
      // About -65° to 7°, so the starting angle 0 lies inside. The span is 1.25 radians, the same
      // width as the right hip's.
      leftHip.lowerAngle = -1.13F;
      leftHip.upperAngle = 0.12F;
      leftHip.collideConnected = false;
      world.a(leftHip);
   }

   /**
    * The top edge is at y = 5*screenHeight/screenWidth, for example 2.8125 for 1280x720, so the
    * ceiling meets the top of the view.
    */
   public static void buildCeiling(int screenWidth, int screenHeight, World world) {
      BodyDef bodyDef = new BodyDef();
      bodyDef.position.set(-2.5F, screenHeight * 5.0F / screenWidth);
      bodyDef.type = BodyDef.BodyType.StaticBody;
      PolygonShape shape = new PolygonShape();
      shape.a(5.0F, 0.1F);
      FixtureDef fixtureDef = new FixtureDef();
      fixtureDef.density = 1.0F;
      fixtureDef.friction = 0.5F;
      fixtureDef.restitution = 0.5F;
      fixtureDef.shape = shape;
      world.a(bodyDef).a(fixtureDef);
   }

   /**
    * Static walls sit at x -2.5 and 2.5, the camera's side edges. The shape gets 0.1 and the view
    * height 5*screenHeight/screenWidth.
    */
   public static void buildLeftWall(int screenWidth, float screenHeight, World world) {
      BodyDef bodyDef = new BodyDef();
      bodyDef.position.set(-2.5F, 0.0F);
      bodyDef.type = BodyDef.BodyType.StaticBody;
      PolygonShape shape = new PolygonShape();
      shape.a(0.1F, 5.0F * screenHeight / screenWidth);
      FixtureDef fixtureDef = new FixtureDef();
      fixtureDef.density = 1.0F;
      fixtureDef.friction = 0.5F;
      fixtureDef.restitution = 0.5F;
      fixtureDef.shape = shape;
      world.a(bodyDef).a(fixtureDef);
   }

   /**
    * Same as buildLeftWall, placed at x 2.5.
    */
   public static void buildRightWall(int screenWidth, float screenHeight, World world) {
      BodyDef bodyDef = new BodyDef();
      bodyDef.position.set(2.5F, 0.0F);
      bodyDef.type = BodyDef.BodyType.StaticBody;
      PolygonShape shape = new PolygonShape();
      shape.a(0.1F, 5.0F * screenHeight / screenWidth);
      FixtureDef fixtureDef = new FixtureDef();
      fixtureDef.density = 1.0F;
      fixtureDef.friction = 0.5F;
      fixtureDef.restitution = 0.5F;
      fixtureDef.shape = shape;
      world.a(bodyDef).a(fixtureDef);
   }
}
