// Engine stand-in: a sound; it plays nothing but counts its plays.
package org.andengine.a;

public class b {
   private int plays;

   public void e() {
      ++this.plays;
   }

   public int a() {
      return this.plays;
   }
}
