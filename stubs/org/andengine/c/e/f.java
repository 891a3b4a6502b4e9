// Engine stand-in: a text, an entity that holds a string; it draws nothing.
package org.andengine.c.e;

public class f extends org.andengine.c.b {
   private CharSequence text;

   public f(final float x, final float y, final CharSequence text) {
      // The size stays zero here, while the engine's text takes its size from its font.
      super(x, y, 0.0F, 0.0F);
      this.text = text;
   }

   public void a(final CharSequence text) {
      this.text = text;
   }
}
