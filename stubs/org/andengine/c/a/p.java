// Engine stand-in: a modifier that runs its modifiers in turn.
package org.andengine.c.a;

public class p extends org.andengine.g.g.g {
   private final org.andengine.g.g.g[] modifiers;
   private int current;

   public p(final org.andengine.g.g.g... modifiers) {
      this.modifiers = modifiers;
   }

   @Override
   public boolean a(final float seconds, final Object item) {
      // At most one step advances per frame; AndEngine's sequence modifier passes leftover time on
      // to the next step.
      if(this.current < this.modifiers.length && this.modifiers[this.current].a(seconds, item)) {
         ++this.current;
      }

      return this.current == this.modifiers.length;
   }

   @Override
   public void b() {
      this.current = 0;
      for(final org.andengine.g.g.g modifier : this.modifiers) {
         modifier.b();
      }

   }
}
