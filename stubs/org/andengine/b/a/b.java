// Engine stand-in: the HUD, a scene that stays over the camera's view.
package org.andengine.b.a;

public class b extends org.andengine.c.f {
}
