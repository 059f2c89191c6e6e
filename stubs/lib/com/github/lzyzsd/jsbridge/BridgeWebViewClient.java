// Stand-in for JsBridge (com.github.lzyzsd:jsbridge:1.0.4, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * Sends the calls queued before the page loaded once it has finished. When the page signals a
 * yy:// URL, fetches its message queue (yy://return/_fetchQueue/<json>) and passes each answer
 * (responseId, responseData) to the callback that waits for it. Handlers the page calls on the
 * native side are not supported (the app registers none).
 */
public class BridgeWebViewClient extends WebViewClient {
    private static final String RETURN_PREFIX = "yy://return/";
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // keep the url as it came
        }
        if (url.startsWith(RETURN_PREFIX)) {
            String rest = url.substring(RETURN_PREFIX.length());
            int slash = rest.indexOf('/');
            String callbackId = slash < 0 ? rest : rest.substring(0, slash);
            String data = slash < 0 ? null : rest.substring(slash + 1);
            CallBackFunction callback = webView.responseCallbacks.remove(callbackId);
            if (callback != null) {
                callback.onCallBack(data);
            }
            return true;
        }
        if (url.startsWith("yy://")) {
            webView.responseCallbacks.put("_fetchQueue", this::deliverAnswers);
            webView.loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    void deliverAnswers(String json) {
        try {
            JSONArray messages = new JSONArray(json);
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                String responseId = message.optString("responseId", null);
                CallBackFunction callback = responseId == null ? null : webView.responseCallbacks.remove(responseId);
                if (callback != null) {
                    callback.onCallBack(message.optString("responseData", null));
                }
            }
        } catch (JSONException | NullPointerException e) {
            // not a message list: nothing to deliver
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        List<Message> queued = webView.getStartupMessage();
        webView.setStartupMessage(null);
        if (queued != null) {
            for (Message message : queued) {
                webView.dispatchMessage(message);
            }
        }
    }
}
