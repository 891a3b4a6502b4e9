/*
 * Per-frame handler that BalloonDescentListener attaches to a balloon. All of its work happens in
 * a_, and b_ is empty. On a grab it attaches an l built with 2.0, the balloon's current A() and
 * 900, then passes the balloon to the player. From then on, the player's own f keeps the player
 * under the balloon.
 */
package mario.world.adventure.trigger;

import org.andengine.c.a.l;

final class BalloonGrabWatcher implements org.andengine.b.b.c {
   boolean grabbed;
   final BalloonDescentListener owner;

   BalloonGrabWatcher(BalloonDescentListener owner) {
      this.owner = owner;
      this.grabbed = false;
   }

   @Override
   public final void b_() {
   }

   @Override
   public final void a_(float secondsElapsed) {
      // Grabbing works once: the player must touch the balloon, be above its A() less half its
      // D(), and be alive.
      if(!this.grabbed && this.owner.balloon.a(this.owner.box.scene.player) && this.owner.box.scene.player.A() > this.owner.balloon.A() - this.owner.balloon.D() / 2.0F && !this.owner.box.scene.player.dead) {
         this.grabbed = true;
         this.owner.balloon.a(new l(2.0F, this.owner.balloon.A(), 900.0F));
         // grabBalloon receives the camera, HUD and controls along with the balloon.
         this.owner.box.scene.player.grabBalloon(this.owner.balloon, this.owner.box.scene.camera, this.owner.box.scene.hud, this.owner.box.scene.controls);
      }

   }
}
