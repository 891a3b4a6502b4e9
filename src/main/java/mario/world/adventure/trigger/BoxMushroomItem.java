/*
 * A mushroom that BoxBlock spawns when the player's power level is 0. Its collect comes from
 * MushroomItem, so its Box2D body is destroyed as well. Unlike the flower, it does not call
 * onPowerUp on the player.
 */
package mario.world.adventure.trigger;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import mario.world.adventure.entity.item.MushroomItem;

final class BoxMushroomItem extends MushroomItem {
   boolean collected;
   final BoxBlock box;

   BoxMushroomItem(BoxBlock box, float x, float y, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
      super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, fixtureDef);
      this.box = box;
      this.collected = false;
   }

   @Override
   public final void update() {
      // Raises the power level to at least 1, and pays 100 points once. The collected flag blocks
      // repeats.
      if(!this.collected && this.box.scene.player.a(this) && !this.box.scene.player.dead) {
         this.collect();
         this.collected = true;
         // For example, level 2 stays 2, while level 0 or -1 becomes 1.
         this.box.scene.player.setPowerLevel(Math.max(1, this.box.scene.player.powerLevel));
         LevelScene.onPowerUpCollected();
         this.box.scene.addScore(100);
      }

   }
}
