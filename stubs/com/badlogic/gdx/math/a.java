// Physics stand-in: a vector, here only its vertical part.
package com.badlogic.gdx.math;

public class a {
   public float b;
}
