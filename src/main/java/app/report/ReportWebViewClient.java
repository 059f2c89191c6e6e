package app.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.Message;

import com.lannonex.gzfc.ui.report.ReportActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drarafen.libktx.view.ECharts;
import com.drarafen.libpdfviewer.view.PdfViewer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ReportWebViewClient extends WebViewClient {
    public final int kind;
    /**
     * host is typed as KeyEvent.Callback, a type that both views and activities implement, so one
     * field can hold any of the hosts.
     */
    public final KeyEvent.Callback host;

    public ReportWebViewClient(BridgeWebView bridgeWebView) {
        super();
        kind = 1;
        // This constructor always creates the bridge variant.
        host = bridgeWebView;
    }

    public ReportWebViewClient(KeyEvent.Callback object, int kind) {
        this.kind = kind;
        host = object;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (kind) {
            case 0 -> super.onPageFinished(webView, url);
            case 1 -> {
                super.onPageFinished(webView, url);
                // Inject the bridge script from the assets, skipping comment lines
                String fileContext;
                Context context = webView.getContext();
                InputStream in = null;
                try {
                    in = context.getAssets().open("WebViewJavascriptBridge.js");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        if (!line.matches("^\\s*\\/\\/.*")) {
                            result.append(line);
                        }
                    }
                    bufferedReader.close();
                    in.close();
                    fileContext = result.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If reading fails, fileContext is null and the URL loaded below becomes
                    // "javascript:null".
                    fileContext = null;
                } finally {
                    // Closing again here covers the path where an exception was thrown before the
                    // close inside the try.
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                    }
                }

                webView.loadUrl("javascript:" + fileContext);
                // Messages queued before the page finished are dispatched once the script is in
                // place. The queue is then set to null so later page loads do not send them again.
                if (((BridgeWebView) host).getStartupMessage() != null) {
                    for (Message message : ((BridgeWebView) host).getStartupMessage()) {
                        ((BridgeWebView) host).dispatchMessage(message);
                    }
                    ((BridgeWebView) host).setStartupMessage(null);
                }
            }
            case 2 -> {
                super.onPageFinished(webView, url);
                ECharts view = (ECharts) host;
                // loaded is set before the stored option is applied, so an option set before the
                // page finished loading takes effect now.
                view.loaded = true;
                if (view.option != null) {
                    ECharts.applyOption(view, view.option);
                }
            }
            default -> super.onPageFinished(webView, url);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap icon) {
        super.onPageStarted(webView, url, icon);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        switch (kind) {
            case 0 -> {
                // A null request or URL returns null, which lets the WebView load the resource
                // itself.
                if (request != null) {
                    Uri uri = request.getUrl();
                    if (uri != null) {
                        return ((WebViewAssetLoader) ((ReportActivity) host).getAssetLoader()).shouldInterceptRequest(uri);
                    }
                }
                return null;
            }
            case 2 -> {
                if (request != null) {
                    Uri url = request.getUrl();
                    if (url != null) {
                        return ECharts.assetLoaderOf((ECharts) host).shouldInterceptRequest(url);
                    }
                }
                return null;
            }
            case 3 -> {
                if (request != null) {
                    Uri url = request.getUrl();
                    if (url != null) {
                        return PdfViewer.assetLoaderOf((PdfViewer) host).shouldInterceptRequest(url);
                    }
                }
                return null;
            }
            // Kind 1 uses the default interception.
            default -> {
                return super.shouldInterceptRequest(webView, request);
            }
        }
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.kind) {
            case 0:
                return super.shouldOverrideUrlLoading(webView, url);
            case 1:
                try {
                    // The whole URL is decoded before it is parsed. If decoding fails, the URL is
                    // used as it was.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Bridge URLs either return data to a pending callback or ask to fetch the JS queue
                if (url.startsWith("yy://return/")) {
                    BridgeWebView bridge = (BridgeWebView) this.host;
                    String[] splitUrl = url.replace("yy://return/", "").split("/");
                    String responseData = null;
                    String callbackId = splitUrl.length >= 1 ? splitUrl[0] : null;
                    CallBackFunction stringCallback = bridge.responseCallbacks.get(callbackId);
                    // For the fetch-queue form, the id is "_fetchQueue" and the data is everything
                    // after the prefix, slashes included.
                    if (url.startsWith("yy://return/_fetchQueue/")) {
                        responseData = url.replace("yy://return/_fetchQueue/", "");
                    } else {
                        String[] splitArray = url.replace("yy://return/", "").split("/", -1);
                        if (splitArray.length >= 2) {
                            StringBuilder contentBuilder = new StringBuilder();
                            int i = 1;
                            while (i < splitArray.length) {
                                if (i > 1) {
                                    contentBuilder.append('/');
                                }
                                contentBuilder.append(splitArray[i]);
                                i++;
                            }
                            responseData = contentBuilder.toString();
                        }
                    }

                    // Each callback is called at most once and then removed. An unknown id is
                    // ignored.
                    if (stringCallback != null) {
                        stringCallback.onCallBack(responseData);
                        bridge.responseCallbacks.remove(callbackId);
                    }
                } else if (url.startsWith("yy://")) {
                    BridgeWebView bridge = (BridgeWebView) this.host;

                    String command = "javascript:WebViewJavascriptBridge._fetchQueue();";
                    // The queue is flushed only on the main thread. On any other thread nothing
                    // happens, but the URL is still reported as handled.
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        bridge.flushMessageQueue();
                    }
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
