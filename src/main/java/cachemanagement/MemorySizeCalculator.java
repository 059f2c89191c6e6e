/*
 * Splits the app's memory budget among the memory cache, the bitmap pool and the array pool. The
 * constructor reads a DeviceMemoryInfo and leaves the three sizes in public fields. The
 * no-argument constructor leaves all three at 0.
 */
package cachemanagement;

import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public int memoryCacheSize = 0;
    public int bitmapPoolSize = 0;
    public int arrayPoolSize = 0;

    public MemorySizeCalculator() {
    }

    /**
     * Example: a memory class of 256 on a device without low RAM gives a maxSize of 107,374,182,
     * and availableSize is 103,179,878 after subtracting 4 MiB. A 1080x2340 screen gives a
     * screenSize of 10,108,800. With a multiplier of 1, the targets are 20,217,600 for the memory
     * cache and 10,108,800 for the pool. Both fit, so they are used as they are.
     */
    public MemorySizeCalculator(DeviceMemoryInfo builder) {
        final int arrayPoolSizeBytes =
                builder.activityManager.isLowRamDevice() ? 2 * 1024 * 1024 : 4 * 1024 * 1024;
        arrayPoolSize = arrayPoolSizeBytes;

        int maxSize =
                Math.round(
                        builder.activityManager.getMemoryClass() * 1024 * 1024
                                * (builder.activityManager.isLowRamDevice()
                                        ? L_SCREEN_GLIDE_CONFIG_SIZE_MULTIPLIER
                                        : MEMORY_CLASS_TO_PIXEL_SIZE_MULTIPLIER));

        DisplayMetrics displayMetrics = builder.displayMetricsWrapper;
        int screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * BYTES_PER_ARGB_8888_PIXEL;

        int targetBitmapPoolSize = Math.round(screenSize * builder.memoryCategoryMultiplier);
        int targetMemoryCacheSize = Math.round(screenSize * SCREENS_TO_MEMORY_CACHE_MULTIPLIER);
        int availableSize = maxSize - arrayPoolSizeBytes;

        // If both targets do not fit, the space is split in the ratio 2 to the pool multiplier.
        // For example, an availableSize of 30,000,000 with multiplier 1 gives part = 10,000,000,
        // so the memory cache gets 20,000,000 and the pool gets 10,000,000. With multiplier 0, the
        // memory cache takes everything.
        if (targetMemoryCacheSize + targetBitmapPoolSize <= availableSize) {
            memoryCacheSize = targetMemoryCacheSize;
            bitmapPoolSize = targetBitmapPoolSize;
        } else {
            float part =
                    availableSize
                            / (SCREENS_TO_MEMORY_CACHE_MULTIPLIER + builder.memoryCategoryMultiplier);
            memoryCacheSize = Math.round(part * SCREENS_TO_MEMORY_CACHE_MULTIPLIER);
            bitmapPoolSize = Math.round(part * builder.memoryCategoryMultiplier);
        }

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Context context = builder.context;
            Formatter.formatFileSize(context, memoryCacheSize);
            Formatter.formatFileSize(context, bitmapPoolSize);
            Formatter.formatFileSize(context, arrayPoolSizeBytes);
            Formatter.formatFileSize(context, maxSize);
            builder.activityManager.getMemoryClass();
            builder.activityManager.isLowRamDevice();
        }
    }

    private static final String TAG = "MemorySizeCalculator";

    private static final float MEMORY_CLASS_TO_PIXEL_SIZE_MULTIPLIER = 0.4f;
    private static final float SCREENS_TO_MEMORY_CACHE_MULTIPLIER = 2f;
    private static final float L_SCREEN_GLIDE_CONFIG_SIZE_MULTIPLIER = 0.33f;

    private static final int BYTES_PER_ARGB_8888_PIXEL = 4;
}
