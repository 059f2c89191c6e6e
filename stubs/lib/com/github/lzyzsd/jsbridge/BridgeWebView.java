// Stand-in for JsBridge (com.github.lzyzsd:jsbridge:1.0.4, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view that calls named JavaScript handlers of the page through its WebViewJavascriptBridge
 * script. Calls made before the page has loaded wait in the startup list; BridgeWebViewClient sends
 * them when the page is finished and passes the page's answers to the callbacks.
 */
public class BridgeWebView extends WebView {
    public final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<Message> startupMessage = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public List<Message> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessage = startupMessage;
    }

    /** Calls the page's handler handlerName with data; callBack gets its answer (may be null). */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        Message message = new Message();
        message.setHandlerName(handlerName);
        message.setData(data);
        if (callBack != null) {
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callBack);
            message.setCallbackId(callbackId);
        }
        if (startupMessage != null) {
            startupMessage.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /** Hands one message to the page's bridge script (on the main thread only). */
    public void dispatchMessage(Message message) {
        String json = message.toJson().replace("\\", "\\\\").replace("'", "\\'");
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('" + json + "');");
        }
    }

    /** Asks the page for its queued messages (on the main thread only); each answer goes to the callback that waits for it. */
    public void flushMessageQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            responseCallbacks.put("_fetchQueue", new BridgeWebViewClient(this)::deliverAnswers);
            loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
        }
    }
}
