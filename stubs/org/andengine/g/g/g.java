// Engine stand-in: a modifier, run each frame by the entity that holds it until it is finished.
package org.andengine.g.g;

public abstract class g {
   /** Runs for the given seconds; true once finished. */
   public abstract boolean a(float seconds, Object item);

   /** Starts over. */
   public abstract void b();
}
