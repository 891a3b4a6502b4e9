package mario.world.adventure.trigger;

import mario.world.adventure.entity.item.FlowerItem;

final class BoxFlowerItem extends FlowerItem {
   boolean collected;
   final BoxBlock outer;

   BoxFlowerItem(BoxBlock outer, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.outer = outer;
      this.collected = false;
   }

   @Override
   public final void update() {
      // The player's A() must be at least the flower's, and the player's z() must be within 10
      // units outside either edge of the flower's B() span.
      if(!this.collected && this.outer.scene.player.a(this) && !this.outer.scene.player.dead && this.outer.scene.player.A() >= this.A() && this.outer.scene.player.z() + 10.0F > this.z() - this.B() / 2.0F && this.outer.scene.player.z() - 10.0F < this.z() + this.B() / 2.0F) {
         this.collect();
         this.collected = true;
         // Level 0 goes to 1, any positive level goes to 2, and a negative level is left
         // unchanged.
         if(this.outer.scene.player.powerLevel == 0) {
            this.outer.scene.player.setPowerLevel(1);
         } else if(this.outer.scene.player.powerLevel > 0) {
            this.outer.scene.player.setPowerLevel(2);
         }

         this.outer.scene.player.onPowerUp();
         LevelScene.onPowerUpCollected();
         this.outer.scene.addScore(100);
      }

   }
}
