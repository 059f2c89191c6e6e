/*
 * Thread factory that wraps each task in a WorkerThread, handing over itself, and names threads
 * glide-<name>-thread-0, -1, -2 in creation order.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;
    public int threadCount;

    public DefaultThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    /**
     * Synchronized so two concurrent callers never read the same threadCount before it is
     * incremented.
     */
    @Override
    public final synchronized Thread newThread(Runnable runnable) {
        WorkerThread thread;
        thread = new WorkerThread(this, runnable, "glide-" + this.name + "-thread-" + this.threadCount);
        this.threadCount++;
        return thread;
    }
}
