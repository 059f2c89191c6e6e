/*
 * Pairs a rainfall amount with its time string; the constructor rejects a null time.
 */
package app.rain;

import kotlin.jvm.internal.Intrinsics;

public final class RainEntry {
    public final double amount;

    public final String time;

    public RainEntry(double amount, String tm) {
        super();
        Intrinsics.checkNotNullParameter(tm, "tm");
        time = tm;
        this.amount = amount;
    }
}
