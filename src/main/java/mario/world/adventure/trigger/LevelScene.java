/*
 * Builds a level from a TMX stream and steps it frame by frame. The constructor scans the tile
 * grid once. Bricks and boxes become block sprites stored in blockGrid, platform tiles become
 * numbered falling platforms, and the player tile becomes the player, which is attached last and
 * chased by the camera. Blocks and items share the scene's counters and its text displays through
 * addScore and updateCoinDisplay.
 */
package mario.world.adventure.trigger;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mario.world.adventure.Resources;
import mario.world.adventure.entity.BlockSprite;
import mario.world.adventure.entity.PlatformPath;
import mario.world.adventure.entity.Player;

import org.andengine.c.a.l;

/**
 * The scene the engine runs each frame, built from a TMX level of 32-unit tiles. Each tile's first
 * property names what it is: brick, box, platform or player.
 */
public class LevelScene extends org.andengine.c.f {
   static final FixtureDef obstacleFixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short)8, (short)16);
   /**
    * Static, so it counts across every scene created in the process, and a new scene does not
    * reset it.
    */
   static int powerUpCount;
   final Resources resources = new Resources();
   final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
   final org.andengine.d.a.a.e physicsWorld = new org.andengine.d.a.a.e();
   final org.andengine.b.a.a_2 camera;
   final org.andengine.b.a.b hud = new org.andengine.b.a.b();
   final org.andengine.c.b controls = new org.andengine.c.b(100.0F, 60.0F, 200.0F, 120.0F);
   private final org.andengine.c.e.f coinText = new org.andengine.c.e.f(60.0F, 450.0F, "0");
   private final org.andengine.c.e.f scoreText = new org.andengine.c.e.f(740.0F, 450.0F, "0");
   public final org.andengine.c.b itemLayer = new org.andengine.c.b(0.0F, 0.0F, 0.0F, 0.0F);
   /** Blocks take no hit while they overlap it; it stays off the map. */
   final org.andengine.c.b blockCover = new org.andengine.c.b(-1.0F, -1.0F, 0.0F, 0.0F);
   public Player player;
   /**
    * Indexed [row][column] as the TMX gives it, with row 0 on top; a cell is null where no brick
    * or box stands or where a brick was removed.
    */
   public final BlockSprite[][] blockGrid;
   boolean canHitBlock = true;
   public int coinCount;
   int brokenBrickCount;
   public int score;
   private final List<BrickBlock> removals = new ArrayList<>();

   /**
    * Any exception from reading or parsing the level escapes. A map without a player tile leaves
    * player null, and that null is what gets attached and chased at the end.
    */
   public LevelScene(final org.andengine.b.a.a_2 camera, final InputStream level) throws Exception {
      this.camera = camera;
      this.hud.c(this.coinText);
      this.hud.c(this.scoreText);
      this.hud.c(this.controls);
      this.c(this.itemLayer);
      final org.andengine.d.b.d[][] tiles = org.andengine.d.b.j.a(level);
      // Every row is taken to be as wide as the first; a wider row would index past blockGrid.
      this.blockGrid = new BlockSprite[tiles.length][tiles[0].length];
      final FixtureDef fixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.5F, false, (short)2, (short)-1);
      int platformIndex = 0;
      for(int row = 0; row < tiles.length; ++row) {
         for(int column = 0; column < tiles[row].length; ++column) {
            final org.andengine.d.b.d tile = tiles[row][column];
            if(tile == null || tile.e.isEmpty()) {
               continue;
            }

            // Each sprite stands on its tile's cell, reaching up and right from it.
            final float left = column * 32.0F;
            // Rows count down from the top while y grows upward: in a 10-row map, row 0 gets
            // bottom 288 and row 9 gets 0, and column 3 gets left 96.
            final float bottom = (tiles.length - 1 - row) * 32.0F;
            final String kind = tile.e.get(0).a;
            if(kind.equals("brick") || kind.equals("box")) {
               // Blocks get the cell's corner plus 32 on each axis, not half a texture size as
               // platforms and the player do; column 2 on the bottom row gives (96, 32).
               final BlockSprite block = kind.equals("brick") ? new BrickBlock(this, left + 32.0F, bottom + 32.0F, this.resources.blockTexture, this.vertexBufferObjectManager, this.physicsWorld, fixtureDef, tile, row, column) : new BoxBlock(this, left + 32.0F, bottom + 32.0F, this.resources.blockTexture, this.vertexBufferObjectManager, this.physicsWorld, fixtureDef, tile);
               block.variant = Integer.parseInt(tile.e.get(0).b);
               // Three frames per variant: variant 1 starts at frame 3, as the test expects for
               // the box at column 22.
               block.frameIndex = block.variant * 3;
               this.blockGrid[row][column] = block;
               this.c(block);
            } else if(kind.equals("platform")) {
               final float x = left + this.resources.platformTexture.a() / 2.0F;
               final float y = bottom + this.resources.platformTexture.c() / 2.0F;
               this.c(new FallingPlatform(this, x, y, this.resources.platformTexture, this.vertexBufferObjectManager, this.physicsWorld, BodyDef.BodyType.KinematicBody, fixtureDef, camera, new PlatformPath(x, y), platformIndex++));
            } else if(kind.equals("player")) {
               // With several player tiles the last one scanned wins, and the earlier players are
               // dropped without being attached.
               this.player = new Player(left + this.resources.playerTexture.a() / 2.0F, bottom + this.resources.playerTexture.c() / 2.0F, this.resources.playerTexture, this.vertexBufferObjectManager, this.physicsWorld);
            }
         }
      }

      this.c(this.player);
      camera.a(this.player);
   }

   static void onPowerUpCollected() {
      ++powerUpCount;
   }

   void addScore(final int points) {
      // No cap or sign check: a score of 100 plus addScore(50) shows "150".
      this.score += points;
      this.scoreText.a(String.valueOf(this.score));
   }

   void updateCoinDisplay() {
      this.coinText.a(String.valueOf(this.coinCount));
   }

   /**
    * Four pieces that fall away from the broken brick and then detach.
    */
   void spawnBrickDebris(final float x, final float y, final int variant) {
      final org.andengine.c.a.h.a_2 detach = new org.andengine.c.a.h.a_2() {
         @Override
         public final void a(final Object item) {
         }

         @Override
         public final void a(final org.andengine.g.g.g modifier, final Object item) {
            ((org.andengine.c.b)item).N();
         }
      };
      for(int piece = 0; piece < 4; ++piece) {
         // The four pieces sit 16 units either side of the given point on each axis: (x-16, y-16),
         // (x+16, y-16), (x-16, y+16), (x+16, y+16).
         final org.andengine.c.e.e debris = new org.andengine.c.e.e(x + (piece % 2 * 32 - 16), y + (piece / 2 * 32 - 16), this.resources.debrisTexture, this.vertexBufferObjectManager);
         debris.a(new l(1.0F, debris.A(), debris.A() - 480.0F, detach));
         this.c(debris);
      }

   }

   /**
    * Takes the block out of blockGrid, its body out of the world and the block out of the scene:
    * at once, or after the current update pass, since a block calls this from inside it.
    */
   void removeBlock(final BrickBlock block, final boolean now) {
      if(now) {
         this.blockGrid[block.row][block.column] = null;
         this.physicsWorld.a.destroyBody(block.body);
         block.N();
      } else {
         this.removals.add(block);
      }

   }

   /**
    * canHitBlock is re-armed before the children update, so blocks see this frame's value. Queued
    * bricks are removed only after super.f has visited every child, and then the queue is emptied
    * so that none is removed twice.
    */
   @Override
   public void f(final float seconds) {
      // One hit a jump: blocks take hits again once the player no longer rises.
      if(this.player.body.getLinearVelocity().y <= 0.0F) {
         this.canHitBlock = true;
      }

      super.f(seconds);
      for(final BrickBlock block : this.removals) {
         this.removeBlock(block, true);
      }

      this.removals.clear();
   }
}
