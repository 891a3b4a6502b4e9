// Engine stand-in: a texture region, here only its size.
package org.andengine.opengl.c.c;

public class b {
   private final float width;
   private final float height;

   public b(final float width, final float height) {
      this.width = width;
      this.height = height;
   }

   public float a() {
      return this.width;
   }

   public float c() {
      return this.height;
   }
}
