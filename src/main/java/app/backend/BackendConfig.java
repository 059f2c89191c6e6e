/*
 * Immutable holder that bundles an Android Context with a wall clock and a monotonic clock, which
 * BackendManager copies into each backend it creates.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class BackendConfig {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendConfig(Context context2, Clock wallClock, Clock monotonicClock) {
        this.context = context2;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
