package mario.world.adventure.trigger;

final class LevelScene$4$1 implements org.andengine.b.b.b.a_2 {
   final LevelScene$4 outer;

   LevelScene$4$1(LevelScene$4 outer) {
      this.outer = outer;
   }

   /**
    * Plays the delayed coin sound, or nothing when no coin sound is set.
    */
   @Override
   public final void a(org.andengine.b.b.b.b timerHandler) {
      if(this.outer.scene.resources.coinSound != null) {
         this.outer.scene.resources.coinSound.e();
      }

   }
}
