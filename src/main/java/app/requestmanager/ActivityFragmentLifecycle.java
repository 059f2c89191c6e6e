/*
 * Forwards start, stop and destroy events to a set of LifecycleListener objects whose keys are
 * held weakly, so a listener that nothing else references can drop out without being removed. Each
 * callback iterates over a snapshot from Util.getSnapshot, so a listener may add or remove
 * listeners during dispatch without disturbing the loop.
 */
package app.requestmanager;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.manager.LifecycleListener;

public final class ActivityFragmentLifecycle implements LifecycleListener {
    public final Set lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onStart() {
        Iterator iterator;
        // The loop body is empty: each listener's onStart runs in the update clause, right after
        // the cast of the element fetched by next().
        for (iterator = Util.getSnapshot(this.lifecycleListeners).iterator(); iterator.hasNext(); ((LifecycleListener) iterator.next()).onStart()) {
            ;
        }

    }

    @Override
    public final void onStop() {
        Iterator iterator;
        for (iterator = Util.getSnapshot(this.lifecycleListeners).iterator(); iterator.hasNext(); ((LifecycleListener) iterator.next()).onStop()) {
            ;
        }

    }

    @Override
    public final void onDestroy() {
        Iterator iterator;
        for (iterator = Util.getSnapshot(this.lifecycleListeners).iterator(); iterator.hasNext(); ((LifecycleListener) iterator.next()).onDestroy()) {
            ;
        }

    }
}
