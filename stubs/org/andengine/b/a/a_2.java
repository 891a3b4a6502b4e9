// Engine stand-in: the camera, which keeps its size and the entity it chases; it shows nothing.
package org.andengine.b.a;

public class a_2 {
   private final float width;
   private final float height;
   private org.andengine.c.b chased;

   public a_2(final float width, final float height) {
      this.width = width;
      this.height = height;
   }

   /**
    * AndEngine's camera recentres on the chased entity every update; here the entity is only
    * stored.
    */
   public void a(final org.andengine.c.b entity) {
      this.chased = entity;
   }

   public org.andengine.c.b b() {
      return this.chased;
   }
}
