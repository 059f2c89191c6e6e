package com.drarafen.libktx.view;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of ECharts: marks the chart ready when its page has loaded, then applies an
 * option set before; serves the page's requests from the chart's asset loader.
 */
public final class EChartsWebViewClient extends WebViewClient {
    private final ECharts view;

    public EChartsWebViewClient(ECharts view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        view.loaded = true;
        if (view.option != null) {
            ECharts.applyOption(view, view.option);
        }
    }

    /**
     * A null request or URL returns null, so the web view loads it normally.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                return ECharts.assetLoaderOf(view).shouldInterceptRequest(url);
            }
        }
        return null;
    }
}
