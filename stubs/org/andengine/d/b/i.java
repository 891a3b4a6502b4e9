// Engine stand-in: a list of map properties.
package org.andengine.d.b;

public class i<T> extends java.util.ArrayList<T> {
}
