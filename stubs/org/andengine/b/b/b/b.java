// Engine stand-in: a timer, an update handler that calls back once when its time is up.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
   private final float seconds;
   private final a_2 callback;
   private float elapsed;

   public b(final float seconds, final a_2 callback) {
      this.seconds = seconds;
      this.callback = callback;
   }

   @Override
   public void a_(final float secondsElapsed) {
      if(this.elapsed < this.seconds) {
         this.elapsed += secondsElapsed;
         if(this.elapsed >= this.seconds) {
            this.callback.a(this);
         }
      }

   }

   @Override
   public void b_() {
      this.elapsed = 0.0F;
   }
}
