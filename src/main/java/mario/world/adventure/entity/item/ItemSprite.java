/*
 * Base class for items from blocks. f runs the update hook, empty here, before the superclass
 * step, so subclasses test contact in update and then call collect, which calls N() on the sprite.
 */
package mario.world.adventure.entity.item;

/**
 * An item that comes out of a block: updated every frame until it is collected.
 */
public class ItemSprite extends org.andengine.c.e.e {
   public ItemSprite(final float x, final float y, final org.andengine.opengl.c.c.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, textureRegion, vertexBufferObjectManager);
   }

   /**
    * Called every frame.
    */
   public void update() {
   }

   /**
    * Takes the item out of the scene.
    */
   public void collect() {
      this.N();
   }

   @Override
   public void f(final float seconds) {
      this.update();
      super.f(seconds);
   }
}
