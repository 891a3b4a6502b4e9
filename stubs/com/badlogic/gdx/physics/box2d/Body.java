// Physics stand-in: a body that keeps what is set on it; nothing moves it.
package com.badlogic.gdx.physics.box2d;

public class Body {
   private final com.badlogic.gdx.math.a linearVelocity = new com.badlogic.gdx.math.a();
   private BodyDef.BodyType type;
   private Object userData;

   public Body(final BodyDef.BodyType type) {
      this.type = type;
   }

   public com.badlogic.gdx.math.a getLinearVelocity() {
      return this.linearVelocity;
   }

   public BodyDef.BodyType getType() {
      return this.type;
   }

   public void setType(final BodyDef.BodyType type) {
      this.type = type;
   }

   public Object getUserData() {
      return this.userData;
   }

   public void setUserData(final Object userData) {
      this.userData = userData;
   }
}
