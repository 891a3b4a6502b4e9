/*
 * Stores the varargs array as it was passed, without a copy; with no arguments, points is a
 * zero-length array.
 */
package mario.world.adventure.entity;

/**
 * The points a platform travels, as x, y pairs.
 */
public class PlatformPath {
   public final float[] points;

   public PlatformPath(final float... points) {
      this.points = points;
   }
}
