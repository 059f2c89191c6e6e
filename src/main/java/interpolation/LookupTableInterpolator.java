/*
 * Interpolator that maps input in [0,1] onto a table of samples by linear interpolation between
 * neighbouring entries. Inputs outside [0,1] are clamped to exactly 0 or 1.
 */
package interpolation;

import android.view.animation.Interpolator;


public abstract class LookupTableInterpolator implements Interpolator {
  // Values must be evenly distributed across the range.
  public final float[] values;
  public final float stepSize;

  public LookupTableInterpolator(float[] values) {
    this.values = values;
    // The table needs at least two entries; with five entries, stepSize is 0.25.
    this.stepSize = 1f / (values.length - 1);
  }

  @Override
  public final float getInterpolation(float input) {
    if (input >= 1.0f) {
      return 1.0f;
    }
    if (input <= 0f) {
      return 0.0f;
    }
    // The cap at length minus 2 keeps position + 1 in range. Example with five values and input
    // 0.6: position is 2, quantized is 0.5, weight is 0.4, and the result is values[2] + 0.4 ×
    // (values[3] − values[2]).
    int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
    float quantized = position * stepSize;
    float diff = input - quantized;
    float weight = diff / stepSize;
    return values[position] + weight * (values[position + 1] - values[position]);
  }
}
