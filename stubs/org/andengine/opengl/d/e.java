// Engine stand-in: the vertex buffer object manager, which sprites are handed and which holds nothing here.
package org.andengine.opengl.d;

public class e {
}
