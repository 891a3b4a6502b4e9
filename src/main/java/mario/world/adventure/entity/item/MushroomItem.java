/*
 * A mushroom that also owns a dynamic Box2D body. It keeps the physics world so that collect can
 * destroy that body right after ItemSprite's collect. Its subclasses set a collected flag right
 * after calling collect, so destroyBody runs only once per mushroom.
 */
package mario.world.adventure.entity.item;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A mushroom on a dynamic body.
 */
public class MushroomItem extends ItemSprite {
   private final org.andengine.d.a.a.e physicsWorld;
   private final Body body;

   public MushroomItem(final float x, final float y, final org.andengine.opengl.c.c.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef) {
      super(x, y, textureRegion, vertexBufferObjectManager);
      this.physicsWorld = physicsWorld;
      this.body = org.andengine.d.a.a.d.a(physicsWorld, x, y, this.B(), this.D(), BodyDef.BodyType.DynamicBody, fixtureDef);
   }

   @Override
   public void collect() {
      super.collect();
      this.physicsWorld.a.destroyBody(this.body);
   }
}
