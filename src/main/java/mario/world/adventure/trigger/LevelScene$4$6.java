package mario.world.adventure.trigger;

final class LevelScene$4$6 implements org.andengine.c.a.h.a_2 {
   final LevelScene$4 outer;
   final org.andengine.c.e.e balloon;

   LevelScene$4$6(LevelScene$4 outer, org.andengine.c.e.e balloon) {
      this.outer = outer;
      this.balloon = balloon;
   }

   @Override
   public final void a(Object item) {
   }

   @Override
   public final void a(org.andengine.g.g.g modifier, Object item) {
      // The grab watcher is attached only from this callback, so grabbing is impossible until it
      // fires.
      this.balloon.a(new LevelScene$4$6$1(this));
   }
}
