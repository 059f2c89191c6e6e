package com.drarafen.libpdfviewer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import assets.AssetLoader;

import lazy.LazyValue;

import loaders.LoaderFactory;

import app.report.ReportWebViewClient;

import runtime.KotlinRuntime;

/**
 * WebView set up for documents, with zoom controls, JavaScript, DOM storage and file access
 * enabled.
 */
@SuppressLint("SetJavaScriptEnabled")
public final class PdfViewer extends WebView {
    public static final int DEFAULT_PAGE = 0;
    public final LazyValue assetLoaderLazy;

    public PdfViewer(Context context) {
        this(context, null);
        KotlinRuntime.requireNonNullParameter(context, "context");
    }

    public static final AssetLoader assetLoaderOf(PdfViewer viewer) {
        return viewer.getAssetLoader();
    }

    public PdfViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        KotlinRuntime.requireNonNullParameter(context, "context");
        LoaderFactory loaderSource = new LoaderFactory(context, 3);
        // The asset loader is built only on the first getAssetLoader call.
        this.assetLoaderLazy = new LazyValue(loaderSource);
        WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        // Allows file: URLs inside the app to load.
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new ReportWebViewClient(this, 3));
        setWebChromeClient(new WebChromeClient());
    }

    private final AssetLoader getAssetLoader() {
        return (AssetLoader) this.assetLoaderLazy.getValue();
    }
}
