// Engine stand-in: an update handler, called by its entity each frame.
package org.andengine.b.b;

public interface c {
   void a_(float secondsElapsed);

   void b_();
}
