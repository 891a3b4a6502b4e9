/*
 * A platform sprite that falls once the player stands on it. Each update() call that finds the
 * player on top adds a 0.05-second timer. That timer's callback calls R() and turns the body
 * dynamic. Several timers can be added over consecutive frames before the first one fires.
 */
package mario.world.adventure.trigger;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import mario.world.adventure.entity.PlatformPath;
import mario.world.adventure.entity.PlatformSprite;

final class FallingPlatform extends PlatformSprite {
   final LevelScene scene;

   FallingPlatform(LevelScene scene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlatformPath path, int index) {
      super(x, y, textureRegion, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera, 2, path, 0.0F, index);
      this.scene = scene;
   }

   /**
    * Worked case, with y growing upward: a 16-tall platform centred at 100 and a 32-tall player.
    * Standing on it, the player is centred at 124, and 124 - 16 + 8 + 5 = 121 > 100, so it counts.
    * Pushing up from below, the player is centred at 76, which gives 73, so it does not count.
    */
   @Override
   public final void update() {
      // Contact alone does not count: the player's A() less half its D(), plus half this
      // platform's D() and a 5-unit margin, must exceed the platform's A(); vertical velocity must
      // be zero or below, and the player alive.
      if(this.scene.player.a(this) && this.scene.player.A() - this.scene.player.D() / 2.0F + this.D() / 2.0F + 5.0F > this.A() && this.scene.player.body.getLinearVelocity().y <= 0.0F && !this.scene.player.dead) {
         // the player stands on the platform: let it fall shortly after
         this.a(new org.andengine.b.b.b.b(0.05F, new org.andengine.b.b.b.a_2() {
            @Override
            public final void a(org.andengine.b.b.b.b timerHandler) {
               FallingPlatform.this.R();
               // Switching to a dynamic body hands the platform to the physics world.
               FallingPlatform.this.body.setType(BodyDef.BodyType.DynamicBody);
            }
         }));
      }

   }
}
