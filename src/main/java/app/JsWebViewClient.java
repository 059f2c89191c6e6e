/*
 * A BridgeWebViewClient for a bridged WebView that passes every resource request to a
 * WebViewAssetLoader, so matching URLs are served from local content.
 */
package app;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewAssetLoader;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public final class JsWebViewClient extends BridgeWebViewClient {
    public final WebViewAssetLoader resourceInterceptor;

    public JsWebViewClient(BridgeWebView bridgeWebView, WebViewAssetLoader resourceInterceptor) {
        super(bridgeWebView);
        this.resourceInterceptor = resourceInterceptor;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        // The loader returns null for URLs it has no handler for, and WebView then loads them
        // itself. The superclass's shouldInterceptRequest is never called.
        return this.resourceInterceptor.shouldInterceptRequest(webResourceRequest.getUrl());
    }
}
