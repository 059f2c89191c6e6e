/*
 * Callbacks that a download reports through: start, progress out of a total, the finished file,
 * failure, and cancel.
 */
package download;

import java.io.File;

public interface DownloadCallback {
    void onProgress(int progress, int total);

    void onFinished(File file);

    void cancel();

    void onFailed(Throwable th);

    void start();
}
