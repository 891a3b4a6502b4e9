// Engine stand-in: an entity modifier that scales its entity from one value to another.
package org.andengine.c.a;

public class o extends h {
   private final float from;
   private final float to;

   public o(final float seconds, final float from, final float to) {
      super(seconds, null);
      this.from = from;
      this.to = to;
   }

   @Override
   protected void c(final float progress, final org.andengine.c.b item) {
      item.g(progress < 1.0F ? this.from + (this.to - this.from) * progress : this.to);
   }
}
