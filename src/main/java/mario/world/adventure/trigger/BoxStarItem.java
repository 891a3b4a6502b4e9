/*
 * A star that BoxBlock places in itemLayer; it reaches the player and the score through the box's
 * scene field. ItemSprite's f calls update every frame. On pickup, collect runs first, then the
 * score, and startStarPower is called last.
 */
package mario.world.adventure.trigger;

import mario.world.adventure.entity.item.StarItem;

final class BoxStarItem extends StarItem {
   boolean collected;
   final BoxBlock box;

   BoxStarItem(BoxBlock box, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.box = box;
      this.collected = false;
   }

   @Override
   public final void update() {
      // The collected flag limits the 250 points and the start of star power to one contact. A
      // dead player collects nothing.
      if(!this.collected && this.box.scene.player.a(this) && !this.box.scene.player.dead) {
         this.collect();
         this.collected = true;
         this.box.scene.addScore(250);
         this.box.scene.player.startStarPower();
      }

   }
}
