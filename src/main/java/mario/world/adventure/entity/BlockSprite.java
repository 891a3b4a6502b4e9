/*
 * Base class for map blocks. The constructor gives each block a static Box2D body with the
 * sprite's B() by D() size at the same x and y. Each frame, f calls the update hook before the
 * superclass step, so subclasses put their hit logic in update.
 */
package mario.world.adventure.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.l;
import org.andengine.c.a.p;

/**
 * A map block on a static body. It shows frame variant * 3 while plain and variant * 3 + 1 once used.
 */
public class BlockSprite extends org.andengine.c.e.e {
   /**
    * Subclasses set this to variant * 3 + 1 when the block is used.
    */
   public int frameIndex;
   public int variant;
   public final Body body;

   public BlockSprite(final float x, final float y, final org.andengine.opengl.c.c.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.body = org.andengine.d.a.a.d.a(physicsWorld, x, y, this.B(), this.D(), BodyDef.BodyType.StaticBody, fixtureDef);
   }

   /**
    * Called every frame.
    */
   public void update() {
   }

   /**
    * Moves the block up and back down to exactly where it stood; a block being broken only moves up.
    */
   public final void bump(final boolean breaking) {
      // Both legs take their values from A() as read now, so the return leg ends on the starting
      // A(). BoxBlock and BrickBlock accept a hit only while A() equals that start.
      final l up = new l(0.1F, this.A(), this.A() + 16.0F);
      this.a(breaking ? up : new p(up, new l(0.1F, this.A() + 16.0F, this.A())));
   }

   @Override
   public void f(final float seconds) {
      this.update();
      super.f(seconds);
   }
}
