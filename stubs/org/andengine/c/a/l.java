// Engine stand-in: an entity modifier that moves its entity's y from one value to another.
package org.andengine.c.a;

public class l extends h {
   private final float from;
   private final float to;

   public l(final float seconds, final float from, final float to) {
      this(seconds, from, to, null);
   }

   public l(final float seconds, final float from, final float to, final h.a_2 listener) {
      super(seconds, listener);
      this.from = from;
      this.to = to;
   }

   @Override
   protected void c(final float progress, final org.andengine.c.b item) {
      item.b(item.z(), progress < 1.0F ? this.from + (this.to - this.from) * progress : this.to);
   }
}
