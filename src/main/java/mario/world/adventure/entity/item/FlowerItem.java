/*
 * A flower with no behaviour of its own; BoxBlock and BrickBlock subclass it to add pickup.
 */
package mario.world.adventure.entity.item;

public class FlowerItem extends ItemSprite {
   public FlowerItem(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, textureRegion, vertexBufferObjectManager);
   }
}
