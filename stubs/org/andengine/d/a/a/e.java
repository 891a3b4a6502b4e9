// Physics stand-in: the physics world, here the bodies made in it; it simulates nothing.
package org.andengine.d.a.a;

public class e {
   public final java.util.List<com.badlogic.gdx.physics.box2d.Body> a = new java.util.ArrayList<>();
}
