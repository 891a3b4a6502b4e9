/*
 * The player sprite on a dynamic Box2D body. Blocks and items read dead, powerLevel and starPower,
 * and change the player through setPowerLevel, startStarPower, onPowerUp and grabBalloon. Once
 * grabBalloon has stored a balloon, every f call puts the player under it before the superclass
 * step.
 */
package mario.world.adventure.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.c.a.o;
import org.andengine.c.a.p;

/**
 * The player, a sprite on a dynamic body.
 */
public class Player extends org.andengine.c.e.e {
   public final Body body;
   public boolean dead;
   public int powerLevel;
   public boolean starPower;
   private org.andengine.c.e.e balloon;

   public Player(final float x, final float y, final org.andengine.opengl.c.c.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.body = org.andengine.d.a.a.d.a(physicsWorld, x, y, this.B(), this.D(), BodyDef.BodyType.DynamicBody, org.andengine.d.a.a.d.a(1.0F, 0.0F, 0.5F, false, (short)1, (short)-1));
   }

   public void setPowerLevel(final int powerLevel) {
      this.powerLevel = powerLevel;
   }

   /**
    * Star power for ten seconds.
    */
   public void startStarPower() {
      this.starPower = true;
      // Each call attaches another handler with 10.0 and the same callback, so the first handler
      // to fire clears starPower, even if a later call has started a new one.
      this.a(new org.andengine.b.b.b.b(10.0F, new org.andengine.b.b.b.a_2() {
         @Override
         public final void a(final org.andengine.b.b.b.b timerHandler) {
            Player.this.starPower = false;
         }
      }));
   }

   /**
    * A short scale pulse.
    */
   public void onPowerUp() {
      this.a(new p(new o(0.2F, 1.0F, 1.2F), new o(0.2F, 1.2F, 1.0F)));
   }

   /**
    * From now on the player hangs under the balloon and rises with it; the controls leave the HUD
    * and the camera stops chasing the player.
    */
   public void grabBalloon(final org.andengine.c.e.e balloon, final org.andengine.b.a.a_2 camera, final org.andengine.b.a.b hud, final org.andengine.c.b controls) {
      // A later call replaces the stored balloon. Since the field is private and nothing here
      // clears it, the player follows the balloon in f for the rest of its life.
      this.balloon = balloon;
      hud.d(controls);
      camera.a(null);
   }

   @Override
   public void f(final float seconds) {
      if(this.balloon != null) {
         // For example, a balloon at A() 500 with D() 64 and a player with D() 48 puts the player
         // at 500 - 32 - 24 = 444.
         this.b(this.balloon.z(), this.balloon.A() - this.balloon.D() / 2.0F - this.D() / 2.0F);
      }

      super.f(seconds);
   }
}
