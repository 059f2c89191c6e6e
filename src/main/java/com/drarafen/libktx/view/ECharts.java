/*
 * Shows a chart page from the app's assets inside a WebView with JavaScript, DOM storage and a
 * "jsbridge" Java interface. The page is loaded shortly after construction. setOption remembers
 * the latest option string and pushes it into the page through evaluateJavascript, but only once
 * loaded is true. The static helpers let code outside the class reach the private asset loader and
 * option push.
 */
package com.drarafen.libktx.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebViewAssetLoader;

import android.webkit.WebChromeClient;
import chartweb.JsBridge;

import kotlin.Lazy;

import app.web.AssetLoaderKt;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetJavaScriptEnabled")
public final class ECharts extends WebView {
    public static final int DEFAULT_INDEX = 0;
    /** The chart page, served from the app's assets. */
    public static final String PAGE_URL = "https://appassets.androidplatform.net/assets/echarts/index.html";
    /**
     * Created on first getValue, so no asset loader is built until something asks for one.
     */
    public final Lazy assetLoaderLazy;
    public boolean loaded;
    public String option;

    public static void ignoreResult(String value) {
        setEChartsOption$lambda$4$lambda$3(value);
    }

    public static final WebViewAssetLoader assetLoaderOf(ECharts charts) {
        return charts.getAssetLoader();
    }

    public static final void applyOption(ECharts charts, String str) {
        charts.setEChartsOption(str);
    }

    public ECharts(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Zoom and scroll bars are turned off and the cache is cleared, so the page is drawn fresh at
     * page width.
     */
    public ECharts(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.assetLoaderLazy = LazyKt.lazy(() -> AssetLoaderKt.AssetLoader(context, 2));
        WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(2);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        clearCache(true);
        addJavascriptInterface(new JsBridge(), "jsbridge");
        setWebViewClient(new EChartsWebViewClient(this));
        setWebChromeClient(new WebChromeClient());
        // Loads the chart page 300 ms after construction.
        postDelayed(() -> loadUrl(PAGE_URL), 300L);
    }

    private final WebViewAssetLoader getAssetLoader() {
        return (WebViewAssetLoader) this.assetLoaderLazy.getValue();
    }

    /**
     * The string is always stored. It is sent to the page only when loaded is true and it is
     * non-null; otherwise only the stored value changes.
     */
    public final void setOption(String str) {
        this.option = str;
        if (this.loaded && str != null) {
            setEChartsOption(str);
        }
    }

    /**
     * The string is placed raw inside the script, so it must be a JavaScript expression:
     * "{series:[]}" runs setOption({series:[]});. post queues the call on the view's thread.
     */
    private final void setEChartsOption(String str) {
        post(() -> evaluateJavascript("setOption(" + str + ");", ECharts::ignoreResult));
    }

    // Result callback; the value is not used.
    private static final void setEChartsOption$lambda$4$lambda$3(String str) {
    }
}
