/*
 * Holds the delayed runnables that GreedyScheduler posts on the alarm handler. They are keyed by
 * work id, so a later schedule or cancel for that id can remove the earlier callback.
 */
package app.work2;

import app.handler.HandlerHolder;
import app.work.WorkLogger;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int NONE;

    static {
        NONE = 0;
        WorkLogger.tag("DelayedWorkTracker");
    }
    public final GreedyScheduler scheduler;
    public final HandlerHolder alarmHandler;
    /**
     * Maps a work id to its currently posted Runnable, with at most one entry per id.
     */
    public final HashMap runnables = new HashMap();

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, HandlerHolder alarmHandler) {
        this.scheduler = greedyScheduler;
        this.alarmHandler = alarmHandler;
    }
}
