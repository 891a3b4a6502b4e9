/*
 * Timer callback tied to one box block; when it fires it reads the coin sound through the box's
 * scene, so whatever sound is loaded at that moment plays.
 */
package mario.world.adventure.trigger;

final class CoinSoundCallback implements org.andengine.b.b.b.a_2 {
   final BoxBlock box;

   CoinSoundCallback(BoxBlock box) {
      this.box = box;
   }

   /**
    * Plays the delayed coin sound, or nothing when no coin sound is set.
    */
   @Override
   public final void a(org.andengine.b.b.b.b timerHandler) {
      if(this.box.scene.resources.coinSound != null) {
         this.box.scene.resources.coinSound.e();
      }

   }
}
