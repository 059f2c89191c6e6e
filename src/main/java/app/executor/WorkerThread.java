package app.executor;

import android.os.Process;

/**
 * Thread made by DefaultThreadFactory: takes the factory's daemon flag and runs its task at
 * background priority, a little more favourable than plain background.
 */
public final class WorkerThread extends Thread {

    public WorkerThread(DefaultThreadFactory factory, Runnable runnable, String name) {
        super(runnable, name);
        setDaemon(factory.daemon);
    }

    @Override
    public final void run() {
        // THREAD_PRIORITY_BACKGROUND + THREAD_PRIORITY_MORE_FAVORABLE
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}
