/*
 * Collects the Context, ActivityManager and display metrics that MemorySizeCalculator reads.
 */
package cachemanagement;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import android.util.DisplayMetrics;

public final class DeviceMemoryInfo {
  /**
   * Bitmap pool size in screens: 4 below SDK 26, otherwise 1.
   */
  public static final int bitmapPoolMultiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;

  public float memoryCategoryMultiplier = bitmapPoolMultiplier;

  public final Context context;
  public final ActivityManager activityManager;
  public final DisplayMetrics displayMetricsWrapper;

  public DeviceMemoryInfo(Context context) {
    this.context = context;
    this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    this.displayMetricsWrapper =
            context.getResources().getDisplayMetrics();

    // On SDK 26 and above, a low-RAM device gets no bitmap pool at all.
    if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
      this.memoryCategoryMultiplier = 0;
    }
  }
}
