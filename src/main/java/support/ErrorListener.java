package support;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import timber.log.Timber;

/**
 * Log tree that hands every logged error with a throwable to the crash report.
 */
public final class ErrorListener extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority >= Log.ERROR && t != null) {
            CrashReport.postCatchedException(t);
        }
    }
}
