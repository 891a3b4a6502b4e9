/*
 * Each frame, update tests the shared scene player against one box. The first accepted hit clears
 * the scene-wide canHitBlock and marks the box used before any reward is spawned, so the hit can't
 * run twice. It plays the bump sound and spawns the reward: a coin popup counted at once, a star
 * or a mushroom or flower in itemLayer, or a diamond or balloon in the scene itself. Last, the box
 * bumps and switches to its used frame. Each reward is a Box* class from this package that holds
 * this box to reach the scene.
 */
package mario.world.adventure.trigger;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import mario.world.adventure.Resources;
import mario.world.adventure.entity.BlockSprite;
import mario.world.adventure.entity.Player;
import mario.world.adventure.entity.item.CoinPopup;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

/**
 * A one-shot box. The first hit from below, under the same conditions as a brick's, gives what the
 * tile's second property names (coin, star, diamond, mush, baloon); then the box shows its used
 * frame and takes no more hits.
 */
final class BoxBlock extends BlockSprite {
   private boolean used;
   final LevelScene scene;
   final org.andengine.d.b.d tile;
   /**
    * Captured after the super constructor runs, so it holds the block's first A(). update requires
    * A() to equal it exactly.
    */
   private final float startY = this.A();

   BoxBlock(LevelScene scene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d tile) {
      super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, fixtureDef);
      this.scene = scene;
      this.tile = tile;
   }

   @Override
   public final void update() {
      final Player player = this.scene.player;
      if(!this.a(this.scene.blockCover) && this.scene.canHitBlock && !this.used && this.A() == this.startY && player.a(this) && player.body.getLinearVelocity().y >= 0.0F && player.A() < this.A() && Math.abs(player.z() - this.z()) < this.B() / 2.0F && !player.dead) {
         final Resources resources = this.scene.resources;
         // A tile with fewer than two properties gives an empty gift, which matches no branch. The
         // box still plays the bump sound, bumps and shows its used frame, but hands out nothing.
         final String gift = this.tile.e.size() > 1 ? this.tile.e.get(1).a : "";
         // Nothing in this class sets canHitBlock back to true; every other block stays blocked
         // until some other code does.
         this.scene.canHitBlock = false;
         this.used = true;
         resources.bumpSound.e();
         if(gift.equals("coin")) {
            ++this.scene.coinCount;
            this.scene.updateCoinDisplay();
            this.a(new org.andengine.b.b.b.b(0.1F, new CoinSoundCallback(this)));
            // For example, A() 200, D() 64 and a coinTexture.c() of 32 place the popup at 200 + 32
            // + 20 + 16 = 268.
            this.scene.c(new CoinPopup(this.z(), this.A() + this.D() / 2.0F + 20.0F + resources.coinTexture.c() / 2.0F, resources.coinTexture, this.scene.vertexBufferObjectManager));
            this.scene.addScore(50);
         } else if(gift.equals("star")) {
            resources.itemSound.e();
            // The star goes into itemLayer, while the coin popup, diamond and balloon go into the
            // scene itself.
            this.scene.itemLayer.c(new BoxStarItem(this, this.z() + 1.0F, this.A() + 11.0F, resources.starTexture, this.scene.vertexBufferObjectManager));
         } else if(gift.equals("diamond")) {
            resources.itemSound.e();
            this.scene.c(new BoxDiamondItem(this, this.z() + 1.0F, this.A() + this.D() / 2.0F + 20.0F, resources.diamondTexture, this.scene.vertexBufferObjectManager));
         } else if(gift.equals("mush")) {
            resources.powerUpSound.e();
            // Only power level 0 gets a mushroom; any other value, negative ones included, gets a
            // flower.
            if(player.powerLevel == 0) {
               this.scene.itemLayer.c(new BoxMushroomItem(this, this.z(), this.A() + 10.0F, resources.mushroomTexture, this.scene.vertexBufferObjectManager, this.scene.physicsWorld, org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short)4, (short)129)));
            } else {
               this.scene.itemLayer.c(new BoxFlowerItem(this, this.z(), this.A() + 11.0F, resources.flowerTexture, this.scene.vertexBufferObjectManager));
            }
         } else if(gift.equals("baloon")) {
            // The balloon starts at 800, and its l targets the box's A() plus 160; for a box at
            // A() 320 that is 480. The listener attaches the grab watcher only after this modifier
            // calls back.
            final org.andengine.c.e.e balloon = new org.andengine.c.e.e(this.z(), 800.0F, resources.balloonTexture, this.scene.vertexBufferObjectManager);
            resources.balloonSound.e();
            balloon.a(new l(2.0F, balloon.A(), this.A() + 160.0F, new BalloonDescentListener(this, balloon)));
            // The same 0.95 to 1.05 and back pair that BrickBlock gives its balloon.
            balloon.a(new org.andengine.c.a.i(new p(new o(1.0F, 0.95F, 1.05F), new o(1.0F, 1.05F, 0.95F))));
            this.scene.c(balloon);
         }

         // bump runs after the reward is spawned. Because used is already true, the box takes no
         // further hit whatever A() it ends at.
         this.bump(false);
         // For example, variant 0 gives frame 1 and variant 2 gives frame 7.
         this.frameIndex = this.variant * 3 + 1;
      }

   }
}
