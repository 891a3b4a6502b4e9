package mario.world.adventure.trigger;

final class CoinSoundCallback implements org.andengine.b.b.b.a_2 {
   final BoxBlock outer;

   CoinSoundCallback(BoxBlock outer) {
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
