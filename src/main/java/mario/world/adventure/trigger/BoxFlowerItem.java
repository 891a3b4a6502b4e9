/*
 * A flower that BoxBlock spawns when the player's power level is not 0. On pickup, update removes
 * the sprite, then raises the level, calls onPowerUp on the player and the static
 * LevelScene.onPowerUpCollected, and adds 100 points. Its position test is stricter than the
 * star's or the diamond's, which only need contact.
 */
package mario.world.adventure.trigger;

import mario.world.adventure.entity.item.FlowerItem;

final class BoxFlowerItem extends FlowerItem {
   boolean collected;
   final BoxBlock box;

   BoxFlowerItem(BoxBlock box, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.box = box;
      this.collected = false;
   }

   @Override
   public final void update() {
      // The player's A() must be at least the flower's, and the player's z() must be within 10
      // units outside either edge of the flower's B() span.
      if(!this.collected && this.box.scene.player.a(this) && !this.box.scene.player.dead && this.box.scene.player.A() >= this.A() && this.box.scene.player.z() + 10.0F > this.z() - this.B() / 2.0F && this.box.scene.player.z() - 10.0F < this.z() + this.B() / 2.0F) {
         // For example, a flower at z() 100 with B() 32 spans 84 to 116, so the player's z() must
         // lie strictly between 74 and 126.
         this.collect();
         this.collected = true;
         // Level 0 goes to 1, any positive level goes to 2, and a negative level is left
         // unchanged.
         if(this.box.scene.player.powerLevel == 0) {
            this.box.scene.player.setPowerLevel(1);
         } else if(this.box.scene.player.powerLevel > 0) {
            this.box.scene.player.setPowerLevel(2);
         }

         this.box.scene.player.onPowerUp();
         LevelScene.onPowerUpCollected();
         this.box.scene.addScore(100);
      }

   }
}
