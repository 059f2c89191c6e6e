package app.download;

import java.io.File;

/**
 * Carries the downloaded file; apk is final and set once.
 */
public final class ApkFile extends ObserverAdapter {
    public final File apk;

    public ApkFile(File file) {
        super();
        j8.a_2.p(file, "apk");
        this.apk = file;
    }
}
