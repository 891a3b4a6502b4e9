// Engine stand-in: a tiled texture region, here only its size.
package org.andengine.opengl.c.c;

public class c extends b {
   public c(final float width, final float height) {
      super(width, height);
   }
}
