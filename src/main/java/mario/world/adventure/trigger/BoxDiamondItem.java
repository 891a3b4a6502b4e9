/*
 * A diamond spawned by BoxBlock, placed in the scene rather than in itemLayer. Each frame, update
 * reaches the player and scoring through the box's scene field. On pickup, the item sound plays
 * again, separate from the one BoxBlock played when it released the diamond.
 */
package mario.world.adventure.trigger;

import mario.world.adventure.entity.item.DiamondItem;

final class BoxDiamondItem extends DiamondItem {
   boolean collected;
   final BoxBlock box;

   BoxDiamondItem(BoxBlock box, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.box = box;
      this.collected = false;
   }

   @Override
   public final void update() {
      // The collected flag pays the 350 points and the item sound only once, and a dead player
      // collects nothing.
      if(!this.collected && this.box.scene.player.a(this) && !this.box.scene.player.dead) {
         this.collect();
         this.collected = true;
         if(this.box.scene.resources.itemSound != null) {
            this.box.scene.resources.itemSound.e();
         }

         this.box.scene.addScore(350);
      }

   }
}
