package support;

import timber.log.Timber;

/**
 * Default handler for uncaught exceptions: logs the crash and its thread through the app's log.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Timber.Forest.e(throwable, "uncaught exception in thread %s", thread.getName());
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
