/*
 * A platform sprite whose Box2D body has the sprite's B() by D() size and a body type the caller
 * chooses; block bodies, by contrast, are always static. The other constructor arguments are kept
 * in final fields for subclasses. Because f runs update before the superclass step, per-frame
 * movement belongs in an update override.
 */
package mario.world.adventure.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A platform on a body of the given type, which keeps its camera, kind, path, speed and index.
 */
public class PlatformSprite extends org.andengine.c.e.e {
   public final Body body;
   public final org.andengine.b.a.a_2 camera;
   public final int kind;
   public final PlatformPath path;
   public final float speed;
   public final int index;

   public PlatformSprite(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef, final org.andengine.b.a.a_2 camera, final int kind, final PlatformPath path, final float speed, final int index) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      // The body is built after super() so that B() and D() can be read from the sprite that now
      // exists.
      this.body = org.andengine.d.a.a.d.a(physicsWorld, x, y, this.B(), this.D(), bodyType, fixtureDef);
      this.camera = camera;
      this.kind = kind;
      this.path = path;
      this.speed = speed;
      this.index = index;
   }

   /**
    * Called every frame.
    */
   public void update() {
   }

   @Override
   public void f(final float seconds) {
      this.update();
      super.f(seconds);
   }
}
