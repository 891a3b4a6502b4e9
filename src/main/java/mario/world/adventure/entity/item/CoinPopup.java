/*
 * A coin sprite that attaches an l built with 0.5, y and y + 48, passing itself as the listener.
 * The first callback does nothing. When the second callback fires, N() is called on this sprite.
 */
package mario.world.adventure.entity.item;

/**
 * A coin that rises a little over its block, then detaches itself.
 */
public class CoinPopup extends org.andengine.c.e.e implements org.andengine.c.a.h.a_2 {
   public CoinPopup(final float x, final float y, final org.andengine.opengl.c.c.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.a(new org.andengine.c.a.l(0.5F, y, y + 48.0F, this));
   }

   @Override
   public void a(final Object item) {
   }

   @Override
   public void a(final org.andengine.g.g.g modifier, final Object item) {
      this.N();
   }
}
