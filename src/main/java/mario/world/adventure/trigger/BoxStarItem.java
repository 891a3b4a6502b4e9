package mario.world.adventure.trigger;

import mario.world.adventure.entity.item.StarItem;

final class BoxStarItem extends StarItem {
   boolean collected;
   final BoxBlock outer;

   BoxStarItem(BoxBlock outer, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.outer = outer;
      this.collected = false;
   }

   @Override
   public final void update() {
      // The collected flag limits the 250 points and the start of star power to one contact. A
      // dead player collects nothing.
      if(!this.collected && this.outer.scene.player.a(this) && !this.outer.scene.player.dead) {
         this.collect();
         this.collected = true;
         this.outer.scene.addScore(250);
         this.outer.scene.player.startStarPower();
      }

   }
}
