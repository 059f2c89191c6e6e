/*
 * Sets up app-wide libraries once per process, before any activity starts: centered toasts, crash
 * reporting plus a default uncaught-exception handler, a Timber tree, the map and location SDKs,
 * MMKV storage, and default pull-to-refresh header and footer factories.
 */
package com.lannonex.gzfc.base;

import android.app.Application;
import android.view.Gravity;


import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import es.dmoral.toasty.Toasty;

import support.CrashHandler;
import support.ErrorListener;

import timber.log.Timber;

public final class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Re-apply the current toast style settings with centered gravity
        Toasty.Config.getInstance().setGravity(Gravity.CENTER).apply();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // The handler is set as the JVM-wide default, so it receives uncaught exceptions from any
        // thread that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        ErrorListener errorListener = new ErrorListener();
        // Planting adds errorListener to Timber's set of trees, so every later Timber log call in
        // the process also reaches it.
        Timber.Forest.plant(errorListener);
        // Consent is recorded for both the map and the location SDKs before
        // SDKInitializer.initialize runs.
        SDKInitializer.setAgreePrivacy(this, true);
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // This must run before any MMKV instance is used, such as the one AbsActivity creates
        // lazily through getMmkv.
        MMKV.initialize(this);
        // Any SmartRefreshLayout that sets no header or footer of its own gets a classic one,
        // built from that layout's context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static final int ZERO = 0;
}
