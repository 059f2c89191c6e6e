package webviewcompat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Static pass-through wrappers for WebView and TracingController platform methods, letting callers
 * reach them through one class.
 */
public abstract class WebViewCompatHelper {

  /**
   * The platform accepts this only before any WebView is used in the process; a later call throws
   * IllegalStateException.
   */
  public static void setDataDirectorySuffix(String suffix) {
    WebView.setDataDirectorySuffix(suffix);
  }

  public static ClassLoader getWebViewClassLoader() {
    return WebView.getWebViewClassLoader();
  }

  public static Looper getWebViewLooper(WebView webView) {
    return webView.getWebViewLooper();
  }

  /**
   * Returns the process-wide TracingController.
   */
  public static TracingController getTracingController() {
    return TracingController.getInstance();
  }

  public static boolean isTracing(TracingController controller) {
    return controller.isTracing();
  }

  // Builds a tracing config, then always throws a NullPointerException.
  public static void startTracingUnsupported(TracingController controller, androidx.webkit.TracingConfig config) {
    ImageDecodingCompat.createTracingConfigBuilder();
    throw null;
  }

  public static boolean stopTracing(TracingController controller, OutputStream outputStream, Executor executor) {
    // Writes the collected trace to outputStream through executor and returns the controller's
    // boolean result.
    return controller.stop(outputStream, executor);
  }
}
