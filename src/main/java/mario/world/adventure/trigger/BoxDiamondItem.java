package mario.world.adventure.trigger;

import mario.world.adventure.entity.item.DiamondItem;

final class BoxDiamondItem extends DiamondItem {
   boolean collected;
   final BoxBlock outer;

   BoxDiamondItem(BoxBlock outer, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.outer = outer;
      this.collected = false;
   }

   @Override
   public final void update() {
      // The collected flag pays the 350 points and the item sound only once, and a dead player
      // collects nothing.
      if(!this.collected && this.outer.scene.player.a(this) && !this.outer.scene.player.dead) {
         this.collect();
         this.collected = true;
         if(this.outer.scene.resources.itemSound != null) {
            this.outer.scene.resources.itemSound.e();
         }

         this.outer.scene.addScore(350);
      }

   }
}
