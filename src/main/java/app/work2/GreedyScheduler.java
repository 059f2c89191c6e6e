/*
 * Runs work items in-process. Due items without constraints start at once through the processor,
 * and future items are posted as delayed runnables. Constrained items go to the constraints
 * tracker group, whose met and not-met callbacks start or stop them. Both schedule and cancel
 * first decide, once and lazily, whether scheduling is allowed, and register this object as an
 * execution listener on first use. The token registry records started work so an id is not started
 * twice, and pendingWorkSpecs, guarded by lock, keeps constrained items until onExecuted drops
 * them.
 */
package app.work2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v4.media.r_2;
import android.text.TextUtils;

import app.handler.HandlerHolder;
import app.holder.ConstraintTrackers;
import app.holder.TokenRegistry;
import app.holder.WorkId;
import app.holder.WorkIds;
import app.holder.WorkItem;
import app.work.WorkConfig;
import app.work.WorkLogger;
import app.workmanager.WorkExecutionListener;
import app.workmanager.WorkManagerCore;
import app.workmanager.WorkScheduler;
import app.workmanager.WorkToken;
import app.workutil.OrgTreeNode;
import app.workutil.RegionTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import work.constraints.ConstraintsCallback;
import work.constraints.WorkConstraintsTrackerGroup;

public final class GreedyScheduler implements WorkScheduler, ConstraintsCallback, WorkExecutionListener {
    static {
        WorkLogger.tag("GreedyScheduler");
    }
    public boolean registered;
    public final Context context;
    public final WorkManagerCore processor;
    public final WorkConstraintsTrackerGroup constraintsController;
    public final DelayedWorkTracker delayedWorkTracker;
    /**
     * Null means not yet computed; the result is cached after the first schedule or cancel.
     */
    public Boolean isAllowed;
    public final HashSet pendingWorkSpecs = new HashSet();
    /**
     * Holds a token for each started work id; contains checks stop the same id from starting
     * twice.
     */
    public final TokenRegistry workRegistry = new TokenRegistry(11);
    public final Object lock;

    public GreedyScheduler(Context context, WorkConfig config, ConstraintTrackers trackers, WorkManagerCore processor) {
        this.context = context;
        this.processor = processor;
        this.constraintsController = new WorkConstraintsTrackerGroup(trackers, this);
        this.delayedWorkTracker = new DelayedWorkTracker(this, config.handlerHolder);
        this.lock = new Object();
    }

    @Override
    public final void schedule(WorkItem... workSpecs) {
        if (this.isAllowed == null) {
            WorkConfig config = this.processor.config;
            this.isAllowed = OrgTreeNode.isSchedulingAllowed(this.context, config);
        }

        if (!this.isAllowed) {
            WorkLogger.get().getClass();
            return;
        }
        // Registering only once lets onExecuted receive completions without adding duplicate
        // listeners.
        if (!this.registered) {
            this.processor.executionTracker.addListener(this);
            this.registered = true;
        }

        HashSet constrained = new HashSet();
        HashSet constrainedIds = new HashSet();

        for (WorkItem workSpec : workSpecs) {
            WorkId id = WorkIds.of(workSpec);
            // Items whose id is already registered are skipped entirely.
            if (!this.workRegistry.contains(id)) {
                long nextRunTime = workSpec.nextRunTime();
                long now = System.currentTimeMillis();
                // Only items in state 1 are acted on; items in any other state are ignored.
                if (workSpec.state == 1) {
                    // Future runs are delayed by the remaining time, measured with a fresh clock
                    // reading: a next run 5000 ms ahead posts with a 5000 ms delay.
                    if (now < nextRunTime) {
                        DelayedWorkTracker tracker = this.delayedWorkTracker;
                        if (tracker != null) {
                            HashMap runnables = tracker.runnables;
                            // An earlier runnable for the same id is removed from both the map and
                            // the handler, so only the newest stays pending.
                            Runnable previous = (Runnable) runnables.remove(workSpec.id);
                            HandlerHolder handlerHolder = tracker.alarmHandler;
                            if (previous != null) {
                                ((Handler) handlerHolder.handler).removeCallbacks(previous);
                            }

                            r_2 delayedRunnable = new r_2(13, tracker, workSpec);
                            runnables.put(workSpec.id, delayedRunnable);
                            long delay = System.currentTimeMillis();
                            delay = workSpec.nextRunTime() - delay;
                            ((Handler) handlerHolder.handler).postDelayed(delayedRunnable, delay);
                        }
                    } else if (workSpec.hasConstraints()) {
                        int sdk = Build.VERSION.SDK_INT;
                        // On API 23 and later, idle-required items are only logged, as are items
                        // with content triggers on API 24 and later; neither kind is scheduled
                        // here.
                        if (sdk >= 23 && workSpec.constraints.requiresIdle) {
                            WorkLogger logger = WorkLogger.get();
                            workSpec.toString();
                            logger.getClass();
                        } else if (sdk >= 24 && !workSpec.constraints.triggers.isEmpty()) {
                            WorkLogger logger = WorkLogger.get();
                            workSpec.toString();
                            logger.getClass();
                        } else {
                            // Collected here and handed to the constraints controller after the
                            // loop.
                            constrained.add(workSpec);
                            constrainedIds.add(workSpec.id);
                        }
                    } else if (!this.workRegistry.contains(WorkIds.of(workSpec))) {
                        WorkLogger.get().getClass();
                        WorkManagerCore core = this.processor;
                        TokenRegistry registry = this.workRegistry;
                        registry.getClass();
                        core.startWork(registry.tokenFor(WorkIds.of(workSpec)), null);
                    }
                }
            }
        }

        // The lock guards pendingWorkSpecs against onExecuted; passing the whole set lets the
        // controller track every pending item, and the HashSet collapses duplicates.
        synchronized (this.lock) {
            if (!constrained.isEmpty()) {
                TextUtils.join(",", constrainedIds);
                WorkLogger.get().getClass();
                this.pendingWorkSpecs.addAll(constrained);
                this.constraintsController.replace(this.pendingWorkSpecs);
            }
        }
    }

    @Override
    public final boolean hasLimitedSlots() {
        return false;
    }

    @Override
    public final void cancel(String workSpecId) {
        Boolean allowed = this.isAllowed;
        WorkManagerCore core = this.processor;
        if (allowed == null) {
            WorkConfig config = core.config;
            this.isAllowed = OrgTreeNode.isSchedulingAllowed(this.context, config);
        }

        if (!this.isAllowed) {
            WorkLogger.get().getClass();
            return;
        }
        if (!this.registered) {
            core.executionTracker.addListener(this);
            this.registered = true;
        }

        WorkLogger.get().getClass();
        // The delayed runnable is cancelled first, then every token registered for the id is
        // stopped.
        DelayedWorkTracker tracker = this.delayedWorkTracker;
        if (tracker != null) {
            Runnable runnable = (Runnable) tracker.runnables.remove(workSpecId);
            if (runnable != null) {
                ((Handler) tracker.alarmHandler.handler).removeCallbacks(runnable);
            }
        }

        for (WorkToken token : (List<WorkToken>) this.workRegistry.removeAll(workSpecId)) {
            core.taskExecutor.execute(new RegionTreeNode(core, token, false));
        }
    }

    @Override
    public final void onConstraintsNotMet(ArrayList list) {
        for (WorkItem workSpec : (ArrayList<WorkItem>) list) {
            WorkId id = WorkIds.of(workSpec);
            WorkLogger logger = WorkLogger.get();
            id.toString();
            logger.getClass();
            // Only items that still have a token are stopped; unknown ids pass through.
            WorkToken token = this.workRegistry.remove(id);
            if (token != null) {
                WorkManagerCore core = this.processor;
                core.taskExecutor.execute(new RegionTreeNode(core, token, false));
            }
        }
    }

    @Override
    public final void onConstraintsMet(List list) {
        for (WorkItem workSpec : (List<WorkItem>) list) {
            WorkId id = WorkIds.of(workSpec);
            TokenRegistry registry = this.workRegistry;
            // Work that is already started is not started again when constraints are met
            // repeatedly.
            if (!registry.contains(id)) {
                WorkLogger logger = WorkLogger.get();
                id.toString();
                logger.getClass();
                WorkToken token = registry.tokenFor(id);
                this.processor.startWork(token, null);
            }
        }
    }

    @Override
    public final void onExecuted(WorkId id, boolean needsReschedule) {
        // The token is dropped before the pending set is searched, so a later schedule can start
        // this id again.
        this.workRegistry.remove(id);
        synchronized (this.lock) {
            for (WorkItem workSpec : (HashSet<WorkItem>) this.pendingWorkSpecs) {
                if (!WorkIds.of(workSpec).equals(id)) {
                    continue;
                }
                WorkLogger logger = WorkLogger.get();
                Objects.toString(id);
                logger.getClass();
                this.pendingWorkSpecs.remove(workSpec);
                this.constraintsController.replace(this.pendingWorkSpecs);
                // Breaking right after removing the match ends the iteration before the modified
                // set is traversed again, avoiding ConcurrentModificationException.
                break;
            }
        }
    }
}
