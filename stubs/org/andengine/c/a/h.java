// Engine stand-in: an entity modifier that runs for a time and tells its listener when it starts and ends.
package org.andengine.c.a;

public abstract class h extends org.andengine.g.g.g {
   public interface a_2 {
      void a(Object item);

      void a(org.andengine.g.g.g modifier, Object item);
   }

   private final float duration;
   private final a_2 listener;
   private float elapsed = -1.0F;

   protected h(final float duration, final a_2 listener) {
      this.duration = duration;
      this.listener = listener;
   }

   @Override
   public boolean a(final float seconds, final Object item) {
      if(this.elapsed < 0.0F) {
         this.elapsed = 0.0F;
         if(this.listener != null) {
            this.listener.a(item);
         }
      }

      if(this.elapsed < this.duration) {
         this.elapsed = Math.min(this.duration, this.elapsed + seconds);
         this.c(this.elapsed / this.duration, (org.andengine.c.b)item);
         if(this.elapsed == this.duration && this.listener != null) {
            this.listener.a(this, item);
         }
      }

      return this.elapsed == this.duration;
   }

   @Override
   public void b() {
      this.elapsed = -1.0F;
   }

   /** Sets the item to the given share of the change, exactly 1 at the end. */
   protected abstract void c(float progress, org.andengine.c.b item);
}
