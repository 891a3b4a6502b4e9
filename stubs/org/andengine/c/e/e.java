// Engine stand-in: a sprite, an entity the size of its texture region; it draws nothing.
package org.andengine.c.e;

public class e extends org.andengine.c.b {
   public e(final float x, final float y, final org.andengine.opengl.c.c.b region, final org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, region.a(), region.c());
   }
}
