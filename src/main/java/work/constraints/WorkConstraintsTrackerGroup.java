/*
 * Groups seven constraint trackers built from a TrackerHolder and answers whether a given work
 * spec is blocked. Every public method runs while holding lock. replaceTrackedWorkSpecs detaches
 * the group from all trackers, swaps each tracker's spec set, then reattaches the group.
 * isUnconstrained checks the trackers' current values. notifyConstrained passes a list on to the
 * callback, and reset clears the tracked specs and unregisters listeners.
 */
package work.constraints;

import app.holder.TrackerHolder;
import app.work.ConfigHolder;
import checks.NullChecks;
import network.connectivity.BatteryTrackerState;
import network.connectivity.NetworkMonitor;
import work.controllers.BatteryNotLowTracker;
import work.controllers.ConstraintTracker;
import work.controllers.ConstraintTrackerAdapter;
import work.controllers.StorageNotLowTracker;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTrackerGroup {
    public final Object lock;
    public final WorkConstraintsCallback handler;
    public final ConstraintTracker[] trackers;

    public WorkConstraintsTrackerGroup(TrackerHolder trackers, WorkConstraintsCallback callback) {
        NullChecks.checkNotNullParameter(trackers, "trackers");
        ConstraintTracker[] array = new ConstraintTracker[7];
        array[0] = new ConstraintTrackerAdapter((NetworkMonitor) trackers.first, 0);
        array[1] = new ConstraintTrackerAdapter((BatteryTrackerState) trackers.second);
        array[2] = new ConstraintTrackerAdapter((NetworkMonitor) trackers.fourth, 4);
        array[3] = new ConstraintTrackerAdapter((NetworkMonitor) trackers.third, 2);
        array[4] = new ConstraintTrackerAdapter((NetworkMonitor) trackers.third, 3);
        // The third holder entry feeds four trackers: the two adapters above, the storage tracker
        // and the battery tracker.
        NetworkMonitor storage = (NetworkMonitor) trackers.third;
        NullChecks.checkNotNullParameter(storage, "tracker");
        array[5] = new StorageNotLowTracker(storage);
        NetworkMonitor battery = (NetworkMonitor) trackers.third;
        NullChecks.checkNotNullParameter(battery, "tracker");
        array[6] = new BatteryNotLowTracker(battery);
        // The callback may be null, and notifyConstrained checks for that.
        handler = callback;
        this.trackers = array;
        lock = new Object();
    }

    // True when no controller currently blocks the given work spec
    public final boolean isUnconstrained(String workSpecId) {
        NullChecks.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (lock) {
            ConstraintTracker[] trackers = this.trackers;
            int size = trackers.length;
            int i = 0;
            ConstraintTracker constraintTracker = null;
            while (true) {
                if (i < size) {
                    ConstraintTracker element = trackers[i];
                    element.getClass();
                    Object obj = element.currentValue;
                    // A tracker that has no value yet never blocks anything. A spec is blocked
                    // only when the tracker's value is constrained and the spec is in that
                    // tracker's matching ids. If the battery value is constrained but the spec is
                    // not listed there, the scan moves on.
                    if (obj != null && element.isConstrained(obj)) {
                        if (element.matchingWorkSpecIds.contains(workSpecId)) {
                            constraintTracker = element;
                            break;
                        }
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (constraintTracker != null) {
                ConfigHolder logger = ConfigHolder.get();
                int tag = ConstraintsLogTag.index;
                logger.getClass();
            }
            // Returns true only when the scan found no tracker blocking this spec.
            return constraintTracker == null;
        }
    }

    public final void notifyConstrained(ArrayList arrayList) {
        NullChecks.checkNotNullParameter(arrayList, "workSpecs");
        synchronized (lock) {
            WorkConstraintsCallback workConstraintsCallback = handler;
            // With no callback, the list is dropped.
            if (workConstraintsCallback != null) {
                workConstraintsCallback.onConstrained(arrayList);
            }
        }
    }

    public final void replaceTrackedWorkSpecs(Collection workSpecs) {
        NullChecks.checkNotNullParameter(workSpecs, "workSpecs");
        synchronized (lock) {
            // Every tracker is detached before any spec set changes and reattached only after all
            // of them have changed, so the group is not registered on any tracker while the sets
            // are being swapped.
            for (ConstraintTracker constraintTracker : this.trackers) {
                if (constraintTracker.callback != null) {
                    constraintTracker.callback = null;
                    constraintTracker.updateCallback(null, constraintTracker.currentValue);
                }
            }
            for (ConstraintTracker constraintTracker : this.trackers) {
                constraintTracker.replace(workSpecs);
            }
            for (ConstraintTracker constraintTracker : this.trackers) {
                // Reattaching passes in each tracker's current value along with the group.
                if (constraintTracker.callback != this) {
                    constraintTracker.callback = this;
                    constraintTracker.updateCallback(this, constraintTracker.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (lock) {
            for (ConstraintTracker constraintTracker: this.trackers) {
                ArrayList arrayList = constraintTracker.matchingWorkSpecs;
                // Only trackers with a non-empty matching list are cleared and removed from their
                // underlying tracker. Trackers with an empty list are left as they are.
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    constraintTracker.tracker.removeListener(constraintTracker);
                }
            }
        }
    }
}
