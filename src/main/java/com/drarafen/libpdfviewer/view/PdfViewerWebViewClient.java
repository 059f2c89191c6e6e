package com.drarafen.libpdfviewer.view;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of PdfViewer: serves the viewer page's requests from the viewer's asset loader.
 */
public final class PdfViewerWebViewClient extends WebViewClient {
    private final PdfViewer view;

    public PdfViewerWebViewClient(PdfViewer view) {
        this.view = view;
    }

    /**
     * A null request or URL, or one outside the assets, returns null, so the web view loads it
     * normally.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                return PdfViewer.assetLoaderOf(view).shouldInterceptRequest(url);
            }
        }
        return null;
    }
}
