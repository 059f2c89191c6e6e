package com.lannonex.gzfc.base;

import android.app.Application;
import android.graphics.Typeface;

import cb.b_2;
import cb.d_2;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import kc.a_2;

import support.CrashHandler;
import support.ErrorListener;

import xd.m_2;

public final class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Re-apply the current style settings with fixed flags and centered gravity
        Typeface typeface = a_2.a;
        int textSize = a_2.b;
        boolean tint = a_2.c;
        Typeface currentTypeface = a_2.a;
        int xOffset = a_2.f;
        int yOffset = a_2.g;
        a_2.a = typeface;
        a_2.b = textSize;
        a_2.c = tint;
        // 17 is Gravity.CENTER, the OR of CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
        a_2.d = true;
        a_2.e = 17;
        a_2.f = xOffset;
        a_2.g = yOffset;
        a_2.h = false;
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Replaces whatever default uncaught exception handler was installed before this line.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        d_2 setup = new d_2();
        // An existing setup.a is kept; only a null one gets the default.
        if (setup.a == null) {
            setup.a = new m_2(18);
        }
        ErrorListener errorListener = new ErrorListener();
        b_2.a.b.add(errorListener);
        // Privacy consent is given before SDKInitializer.initialize, which the Baidu map SDK
        // requires.
        SDKInitializer.setAgreePrivacy(this, true);
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);
        MMKV.g(this);
        MMKV.j();
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new androidx.media3.extractor.b_2(20));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new androidx.media3.extractor.b_2(21));
    }

    public static final int ZERO = 0;
}
