/*
 * Shares one IndexedHandler constant, created once with the argument 17.
 */
package app.executor;

import handlers.IndexedHandler;

public interface ExecutorConstants {
    IndexedHandler DEFAULT_THREAD_PRIORITY = new IndexedHandler(17);
}
