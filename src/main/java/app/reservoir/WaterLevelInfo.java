/*
 * Holds a time string and three optional water levels. The constructor checks only the time for
 * null, and stores its tm argument in the field named time.
 */
package app.reservoir;

import kotlin.jvm.internal.Intrinsics;

public final class WaterLevelInfo {
    public final String time;
    /**
     * Each level is a boxed Double, so null stands for a missing value.
     */
    public final Double designFloodLevel;
    public final Double floodLimitLevel;
    public final Double normalLevel;

    public WaterLevelInfo(String tm, Double designFloodLevel, Double floodLimitLevel, Double normalLevel) {
        Intrinsics.checkNotNullParameter(tm, "tm");
        this.time = tm;
        this.designFloodLevel = designFloodLevel;
        this.floodLimitLevel = floodLimitLevel;
        this.normalLevel = normalLevel;
    }

}
