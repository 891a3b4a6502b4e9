// Engine stand-in: a map tile's property, its name and its value.
package org.andengine.d.b;

public class g {
   public final String a;
   public final String b;

   public g(final String a, final String b) {
      this.a = a;
      this.b = b;
   }
}
