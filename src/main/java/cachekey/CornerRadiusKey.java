/*
 * Cache key for a fixed rounded-corner transform whose four radii are all 8.0. Equality and
 * hashing depend only on the type, so every instance matches every other one.
 */
package cachekey;

public final class CornerRadiusKey {
  /**
   * Evaluates to "cachekey.CornerRadiusKey-8.0,8.0,8.0,8.0" for every instance.
   */
  public final String signature = CornerRadiusKey.class.getName() + '-' + 8.0f + ',' + 8.0f + ',' + 8.0f + ',' + 8.0f;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CornerRadiusKey)) {
      return false;
    }

    // All instances use the same radii.
    return true;
  }

  /**
   * Gives the same value for every instance, which keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = Float.floatToIntBits(8.0f);
    result = 31 * result + Float.floatToIntBits(8.0f);
    result = 31 * result + Float.floatToIntBits(8.0f);
    result = 31 * result + Float.floatToIntBits(8.0f);
    return result;
  }
}
