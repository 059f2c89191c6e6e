/*
 * Download state that carries the downloaded APK file; a null file is rejected when it is
 * constructed.
 */
package app.download;

import java.io.File;

public final class ApkFile extends ObserverAdapter {
    public final File apk;

    public ApkFile(File file) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "apk");
        this.apk = file;
    }
}
