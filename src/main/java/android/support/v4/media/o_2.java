/*
 * Overrides subscribe and unsubscribe so they go straight to the framework MediaBrowser held in
 * super.b whenever super.g is null or super.f is below 2. Otherwise they defer to the parent
 * implementation, and the callback's framework subscription callback is what the direct path
 * registers.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

public final class o_2 extends m_2 {
    public o_2(final Context context, final ComponentName componentName, final e_2 connectionCallback, final Bundle bundle) {
        super(context, componentName, connectionCallback, bundle);
    }

    @Override
    public final void b(final String s, final Bundle bundle, final y_2 callback) {
        if (super.g == null || super.f < 2) {
            final MediaBrowser b = super.b;
            // A null bundle selects the two-argument subscribe overload, so no options are passed
            // to the framework.
            if (bundle == null) {
                b.subscribe(s, callback.mSubscriptionCallbackFwk);
                return;
            }
            b.subscribe(s, bundle, callback.mSubscriptionCallbackFwk);
        }
        else {
            super.b(s, bundle, callback);
        }
    }

    @Override
    public final void c(final String s, final y_2 callback) {
        if (super.g == null || super.f < 2) {
            final MediaBrowser b = super.b;
            // With no callback, the framework unsubscribe removes every callback registered for
            // that id.
            if (callback == null) {
                b.unsubscribe(s);
                return;
            }
            b.unsubscribe(s, callback.mSubscriptionCallbackFwk);
        }
        else {
            super.c(s, callback);
        }
    }
}
