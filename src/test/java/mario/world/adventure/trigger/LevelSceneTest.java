/*
 * JUnit tests that load level1.tmx into a fresh LevelScene before each test and step it at 1/60
 * second per frame. The helpers move the player straight to a spot with a given vertical speed and
 * then run frames. rise pushes up into something from just below, jumpInto grounds the player
 * first, and touch centres the player on an item. Assertions read the scene's counters, blockGrid,
 * child lists, camera and the sounds' play counts.
 */
package mario.world.adventure.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mario.world.adventure.entity.BlockSprite;
import mario.world.adventure.entity.Player;
import mario.world.adventure.entity.item.DiamondItem;
import mario.world.adventure.entity.item.FlowerItem;
import mario.world.adventure.entity.item.MushroomItem;
import mario.world.adventure.entity.item.StarItem;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs the shipped level frame by frame, putting the player where the engine's physics would. Its
 * block row holds the bricks plain, coin, star, diamond, mush, baloon at columns 2 to 12, then the
 * boxes coin to baloon at columns 14 to 22.
 */
public class LevelSceneTest {
   private LevelScene scene;
   private Player player;

   @Before
   public void load() throws Exception {
      this.scene = new LevelScene(new org.andengine.b.a.a_2(800.0F, 480.0F), LevelScene.class.getResourceAsStream("/level1.tmx"));
      this.player = this.scene.player;
   }

   private BlockSprite block(final int column) {
      return this.scene.blockGrid[5][column];
   }

   private <T> T find(final Class<T> type) {
      final List<org.andengine.c.b> children = new ArrayList<>(this.scene.F());
      children.addAll(this.scene.itemLayer.F());
      return type.cast(children.stream().filter(type::isInstance).findFirst().orElse(null));
   }

   /**
    * Steps while the running sum is below seconds: about seconds × 60 frames, or one more when
    * float rounding leaves the sum just short.
    */
   private void run(final float seconds) {
      for(float time = 0.0F; time < seconds; time += 1.0F / 60.0F) {
         this.scene.f(1.0F / 60.0F);
      }
   }

   private void place(final float x, final float y, final float verticalSpeed) {
      this.player.b(x, y);
      this.player.body.setLinearVelocity(0.0F, verticalSpeed);
   }

   /**
    * Puts the player's top edge on the thing's bottom edge, rising at 5: under a 32-tall block
    * centred at 176, a 32-tall player is centred at 144.
    */
   private void rise(final org.andengine.c.b below) {
      this.place(below.z(), below.A() - below.D() / 2.0F - this.player.D() / 2.0F, 5.0F);
      this.run(0.5F);
   }

   /**
    * The grounding frames at y 0 with zero speed let LevelScene.f re-arm canHitBlock before the
    * rise.
    */
   private void jumpInto(final BlockSprite block) {
      this.place(block.z(), 0.0F, 0.0F);
      this.run(0.02F);
      this.rise(block);
   }

   private void touch(final org.andengine.c.b item) {
      this.place(item.z(), item.A(), 0.0F);
      this.run(0.1F);
   }

   /**
    * Frame 3 is variant 1 times 3; an x of 16 puts the player tile in column 0, with half the
    * texture's a() being 16.
    */
   @Test
   public void levelMakesEachKindOfTile() {
      assertTrue(this.block(2) instanceof BrickBlock);
      assertTrue(this.block(22) instanceof BoxBlock);
      assertEquals(3, this.block(22).frameIndex);
      assertTrue(this.find(FallingPlatform.class) != null);
      assertEquals(16.0F, this.player.z(), 0.0F);
      assertSame(this.player, this.scene.camera.b());
   }

   @Test
   public void plainBrickBumpsForASmallPlayerAndBreaksForAPoweredOne() {
      final BlockSprite brick = this.block(2);
      final float y = brick.A();
      this.jumpInto(brick);
      assertEquals(y, brick.A(), 0.0F);
      assertEquals(1, this.scene.resources.bumpSound.a());
      this.player.setPowerLevel(1);
      this.jumpInto(brick);
      assertEquals(10, this.scene.score);
      assertEquals(1, this.scene.brokenBrickCount);
      assertNull(this.block(2));
      assertFalse(this.scene.F().contains(brick));
      final Array<Body> world = new Array<>();
      this.scene.physicsWorld.a.getBodies(world);
      final List<Body> bodies = Arrays.asList(world.toArray(Body.class));
      assertFalse(bodies.contains(brick.body));
      assertTrue(bodies.stream().anyMatch(body -> "enemy_obstacle".equals(body.getUserData())));
   }

   @Test
   public void coinBrickPaysEachHitInItsWindowThenOneLastCoin() {
      final BlockSprite brick = this.block(4);
      this.jumpInto(brick);
      this.jumpInto(brick);
      assertEquals(100, this.scene.score);
      this.run(3.0F);
      this.jumpInto(brick);
      this.jumpInto(brick);
      assertEquals(3, this.scene.coinCount);
      assertEquals(150, this.scene.score);
      assertEquals(1, brick.frameIndex);
   }

   @Test
   public void starAndDiamondPayOnceAndNothingToTheDead() {
      this.jumpInto(this.block(6));
      final StarItem star = this.find(StarItem.class);
      this.touch(star);
      assertEquals(250, this.scene.score);
      assertTrue(this.player.starPower);
      this.run(10.0F);
      assertFalse(this.player.starPower);
      this.jumpInto(this.block(8));
      final DiamondItem diamond = this.find(DiamondItem.class);
      this.player.dead = true;
      this.touch(diamond);
      assertEquals(250, this.scene.score);
      this.player.dead = false;
      this.touch(diamond);
      assertEquals(600, this.scene.score);
   }

   @Test
   public void mushGivesASmallPlayerAMushroomAndAPoweredOneAFlower() {
      final int powerUps = LevelScene.powerUpCount;
      this.jumpInto(this.block(10));
      this.touch(this.find(MushroomItem.class));
      assertEquals(1, this.player.powerLevel);
      assertNull(this.find(MushroomItem.class));
      this.jumpInto(this.block(20));
      this.touch(this.find(FlowerItem.class));
      assertEquals(2, this.player.powerLevel);
      assertEquals(powerUps + 2, LevelScene.powerUpCount);
   }

   @Test
   public void mushroomLeavesAFlowerPoweredPlayerAtItsLevel() {
      this.jumpInto(this.block(10));
      this.jumpInto(this.block(20));
      this.player.setPowerLevel(2);
      for(final org.andengine.c.b mushroom : new ArrayList<>(this.scene.itemLayer.F())) {
         this.touch(mushroom);
      }
      assertEquals(2, this.player.powerLevel);
   }

   @Test
   public void balloonCarriesThePlayerOffOnlyOnceItsDescentEnds() {
      this.jumpInto(this.block(12));
      final org.andengine.c.b balloon = this.scene.F().get(this.scene.F().size() - 1);
      this.touch(balloon);
      assertTrue(this.scene.hud.F().contains(this.scene.controls));
      this.run(2.0F);
      this.touch(balloon);
      final float y = this.player.A();
      this.run(1.0F);
      assertFalse(this.scene.hud.F().contains(this.scene.controls));
      assertNull(this.scene.camera.b());
      assertTrue(this.player.A() > y);
   }

   @Test
   public void boxGivesItsGiftOnceThenShowsItsUsedFrame() {
      final BlockSprite coinBox = this.block(14);
      this.jumpInto(coinBox);
      this.jumpInto(coinBox);
      assertEquals(1, this.scene.coinCount);
      assertEquals(1, this.scene.resources.coinSound.a());
      assertEquals(4, coinBox.frameIndex);
      for(int column = 16; column <= 22; column += 2) {
         final int items = this.scene.F().size() + this.scene.itemLayer.F().size();
         this.jumpInto(this.block(column));
         this.jumpInto(this.block(column));
         assertEquals(items + 1, this.scene.F().size() + this.scene.itemLayer.F().size());
      }

   }

   @Test
   public void platformFallsOnceStoodOnNotWhenHitFromBelow() {
      final FallingPlatform platform = this.find(FallingPlatform.class);
      this.rise(platform);
      assertEquals(BodyDef.BodyType.KinematicBody, platform.body.getType());
      this.place(platform.z(), platform.A() + platform.D() / 2.0F + this.player.D() / 2.0F, 0.0F);
      this.run(0.03F);
      assertEquals(BodyDef.BodyType.KinematicBody, platform.body.getType());
      this.run(0.05F);
      assertEquals(BodyDef.BodyType.DynamicBody, platform.body.getType());
   }

   @Test
   public void oneBlockTakesAHitAJump() {
      this.jumpInto(this.block(2));
      this.rise(this.block(4));
      assertEquals(0, this.scene.coinCount);
      this.jumpInto(this.block(4));
      assertEquals(1, this.scene.coinCount);
   }
}
