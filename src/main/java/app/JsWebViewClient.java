package app;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import app.report.ReportWebViewClient;

/**
 * WebView client that sends every resource request to one interceptor.
 */
public final class JsWebViewClient extends ReportWebViewClient {
    public final c3.d_2 resourceInterceptor;

    public JsWebViewClient(BridgeWebView bridgeWebView, c3.d_2 resourceInterceptor) {
        super(bridgeWebView);
        this.resourceInterceptor = resourceInterceptor;
    }

    /**
     * WebView calls this off the UI thread, so the interceptor must not touch views; super is not
     * called here.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        j8.a_2.p(webResourceRequest, "request");
        return this.resourceInterceptor.a(webResourceRequest.getUrl());
    }
}
