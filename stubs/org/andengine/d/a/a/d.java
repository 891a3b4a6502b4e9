// Physics stand-in: the body factory; its bodies are made in their world.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public final class d {
   public static FixtureDef a(final float density, final float elasticity, final float friction, final boolean sensor, final short category, final short mask) {
      // All arguments are ignored, so the definition keeps Box2D's defaults; the engine's factory
      // sets them on it.
      return new FixtureDef();
   }

   public static Body a(final e world, final float x, final float y, final float width, final float height, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef) {
      final BodyDef bodyDef = new BodyDef();
      // Only the body type is used: no position and no box fixture, both of which the engine's
      // factory applies.
      bodyDef.type = bodyType;
      return world.a.createBody(bodyDef);
   }
}
