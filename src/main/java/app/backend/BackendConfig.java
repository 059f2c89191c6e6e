package app.backend;

import android.content.Context;

import t7.a_2;

/**
 * Holds the context and the two clocks that every backend built by BackendManager receives.
 */
public final class BackendConfig {
    public final Context context;
    public final a_2 wallClock;
    public final a_2 monotonicClock;

    public BackendConfig(Context context2, a_2 wallClock, a_2 monotonicClock) {
        this.context = context2;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
