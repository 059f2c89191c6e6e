package support;

import timber.log.Timber;

/**
 * Default handler for uncaught exceptions: logs the crash and its thread through the app's log.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Timber.Forest.e(throwable, "uncaught exception in thread %s", thread.getName());
    }
}
