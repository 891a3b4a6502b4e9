// Physics stand-in: a body definition, here only its body types.
package com.badlogic.gdx.physics.box2d;

public class BodyDef {
   public enum BodyType {
      StaticBody,
      KinematicBody,
      DynamicBody
   }
}
