// Engine stand-in: the entity base, with a position (its centre), a size, a scale, children, update handlers and modifiers; it draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class b {
   private final List<b> children = new ArrayList<>();
   private final List<org.andengine.b.b.c> handlers = new ArrayList<>();
   private final List<org.andengine.g.g.g> modifiers = new ArrayList<>();
   private b parent;
   private float x;
   private float y;
   private final float width;
   private final float height;
   private float scale = 1.0F;

   public b(final float x, final float y, final float width, final float height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public float z() {
      return this.x;
   }

   public float A() {
      return this.y;
   }

   public float B() {
      return this.width;
   }

   public float D() {
      return this.height;
   }

   public void b(final float x, final float y) {
      this.x = x;
      this.y = y;
   }

   public void g(final float scale) {
      this.scale = scale;
   }

   /** True while the two boxes overlap; touching counts. */
   public boolean a(final b other) {
      // Ignores scale and rotation, unlike AndEngine shapes, whose collision test works on the
      // transformed outline.
      return Math.abs(this.x - other.x) <= (this.width + other.width) / 2.0F && Math.abs(this.y - other.y) <= (this.height + other.height) / 2.0F;
   }

   public void a(final org.andengine.b.b.c handler) {
      this.handlers.add(handler);
   }

   public void a(final org.andengine.g.g.g modifier) {
      this.modifiers.add(modifier);
   }

   public void c(final b child) {
      child.parent = this;
      this.children.add(child);
   }

   public void d(final b child) {
      this.children.remove(child);
      child.parent = null;
   }

   /** Detaches this entity from its parent. */
   public void N() {
      if(this.parent != null) {
         this.parent.d(this);
      }

   }

   public List<b> F() {
      return this.children;
   }

   public void R() {
      this.handlers.clear();
   }

   public void J() {
      this.modifiers.clear();
   }

   /** One frame: the update handlers still registered, then the modifiers, then the children, each over a copy. */
   public void f(final float seconds) {
      for(final org.andengine.b.b.c handler : new ArrayList<>(this.handlers)) {
         if(this.handlers.contains(handler)) {
            handler.a_(seconds);
         }
      }

      for(final org.andengine.g.g.g modifier : new ArrayList<>(this.modifiers)) {
         if(modifier.a(seconds, this)) {
            this.modifiers.remove(modifier);
         }
      }

      for(final b child : new ArrayList<>(this.children)) {
         child.f(seconds);
      }

   }
}
