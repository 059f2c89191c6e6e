package chartweb;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * The "jsbridge" object of the chart page: the page reports its script errors through it.
 */
public final class JsBridge {
    @JavascriptInterface
    public void log(String message) {
        Log.w("ECharts", message);
    }
}
