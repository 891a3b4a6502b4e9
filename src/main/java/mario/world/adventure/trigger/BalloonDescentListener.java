/*
 * Listener for the balloon's descent modifier, created by BoxBlock. It holds the box and the
 * balloon so that the grab watcher it attaches can reach the player, camera, HUD and controls
 * through box.scene. The first callback is empty.
 */
package mario.world.adventure.trigger;

final class BalloonDescentListener implements org.andengine.c.a.h.a_2 {
   final BoxBlock box;
   final org.andengine.c.e.e balloon;

   BalloonDescentListener(BoxBlock box, org.andengine.c.e.e balloon) {
      this.box = box;
      this.balloon = balloon;
   }

   @Override
   public final void a(Object item) {
   }

   @Override
   public final void a(org.andengine.g.g.g modifier, Object item) {
      // The grab watcher is attached only from this callback, so grabbing is impossible until it
      // fires.
      this.balloon.a(new BalloonGrabWatcher(this));
   }
}
