// Engine stand-in: a modifier that repeats another for ever.
package org.andengine.c.a;

public class i extends org.andengine.g.g.g {
   private final org.andengine.g.g.g modifier;

   public i(final org.andengine.g.g.g modifier) {
      this.modifier = modifier;
   }

   @Override
   public boolean a(final float seconds, final Object item) {
      // Unlike AndEngine's loop modifier, each restart drops the rest of that frame's time.
      if(this.modifier.a(seconds, item)) {
         this.modifier.b();
      }

      return false;
   }

   @Override
   public void b() {
      this.modifier.b();
   }
}
