/*
 * Builds a named thread pool: callers set name, corePoolSize and maxPoolSize on the public fields
 * first, then build checks the name and wraps a new ThreadPoolExecutor in
 * DelegatingExecutorService.
 */
package app.executor;

import android.text.TextUtils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final  class ExecutorBuilder {
    public final boolean daemon;
    public int corePoolSize;
    public int maxPoolSize;
    public String name;

    public ExecutorBuilder(boolean daemon) {
        this.daemon = daemon;
    }

    public final DelegatingExecutorService build() {
        // TextUtils.isEmpty is true for both null and "", so either is rejected.
        if (TextUtils.isEmpty(this.name)) {
            throw new IllegalArgumentException(
                    "Name must be non-null and non-empty, but given: " + this.name);
        } else {
            // The PriorityBlockingQueue is unbounded, so the pool never grows past corePoolSize;
            // with no comparator given, queued tasks must be mutually Comparable.
            ThreadPoolExecutor threadPoolExecutor =
                    new ThreadPoolExecutor(
                            this.corePoolSize, this.maxPoolSize, 0L, TimeUnit.MILLISECONDS,
                            new PriorityBlockingQueue(),
                            new DefaultThreadFactory(this.name, this.daemon));
            return new DelegatingExecutorService(threadPoolExecutor);
        }
    }
}
