/*
 * Holds a required time string and an optional drop value as a value object; equality and the hash
 * both come from these two fields.
 */
package app.rain;

import kotlin.jvm.internal.Intrinsics;

public final class RainCell {
    public final String drop;

    public final String time;

    public RainCell(String time, String drop) {
        super();
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.drop = drop;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof RainCell) {
                RainCell cell = (RainCell) other;
                if (Intrinsics.areEqual(time, cell.time)) {
                    // Drop values are compared in a null-safe way, so two cells with the same time
                    // and null drops are equal.
                    if (Intrinsics.areEqual(drop, cell.drop)) {
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // A null drop hashes as 0, which keeps hashCode consistent with equals.
        return time.hashCode() * 31 + (drop == null ? 0 : drop.hashCode());
    }

    @Override
    public final String toString() {
        return "RainCell(time=" + time + ", drp=" + drop + ")";
    }
}
