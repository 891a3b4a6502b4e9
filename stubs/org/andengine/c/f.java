// Engine stand-in: a scene, the root entity that the engine updates each frame.
package org.andengine.c;

public class f extends b {
   public f() {
      super(0.0F, 0.0F, 0.0F, 0.0F);
   }
}
