// Engine stand-in: a map tile, here only its properties.
package org.andengine.d.b;

public class d {
   public final i<g> e = new i<>();
}
