// Physics stand-in: the physics world, a Box2D world that nothing steps.
package org.andengine.d.a.a;

public class e {
   static {
      com.badlogic.gdx.utils.GdxNativesLoader.load();
   }

   public final com.badlogic.gdx.physics.box2d.World a = new com.badlogic.gdx.physics.box2d.World(new com.badlogic.gdx.math.Vector2(), false);
}
