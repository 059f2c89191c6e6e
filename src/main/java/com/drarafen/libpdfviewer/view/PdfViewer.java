/*
 * Shows PDF documents in a WebView set up for user zoom with on-screen controls, file access, DOM
 * storage and JavaScript. The constructor sets up settings and clients but loads no page. The
 * asset loader is built only when assetLoaderOf first asks for it.
 */
package com.drarafen.libpdfviewer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebViewAssetLoader;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.web.AssetLoaderKt;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetJavaScriptEnabled")
public final class PdfViewer extends WebView {
    public static final int DEFAULT_PAGE = 0;
    /** The viewer page, served from the app's assets; the document's URL goes in its "file" parameter. */
    public static final String PAGE_URL = "https://appassets.androidplatform.net/assets/pdfviewer/index.html";
    public final Lazy assetLoaderLazy;

    public PdfViewer(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final WebViewAssetLoader assetLoaderOf(PdfViewer viewer) {
        return viewer.getAssetLoader();
    }

    public PdfViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The lambda captures context and runs on first getValue of the Lazy.
        this.assetLoaderLazy = LazyKt.lazy(() -> AssetLoaderKt.AssetLoader(context, 3));
        WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new PdfViewerWebViewClient(this));
        setWebChromeClient(new WebChromeClient());
    }

    private final WebViewAssetLoader getAssetLoader() {
        return (WebViewAssetLoader) this.assetLoaderLazy.getValue();
    }
}
