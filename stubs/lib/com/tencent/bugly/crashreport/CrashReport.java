// Stand-in for Bugly crash reporting (com.tencent.bugly:crashreport:4.1.9.3, served, but it would send reports
// to outside servers, which this network forbids): only the members this app calls. It sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

/** Records that crash reporting was set up, and with which app id; reports nothing. */
public class CrashReport {
    private static volatile String appId;
    private static volatile Throwable lastCaught;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }

    /** Keeps the last caught exception handed in; nothing is sent. */
    public static void postCatchedException(Throwable throwable) {
        lastCaught = throwable;
    }

    /** The app id given to initCrashReport, or null before it ran. */
    public static String getAppID() {
        return appId;
    }
}
