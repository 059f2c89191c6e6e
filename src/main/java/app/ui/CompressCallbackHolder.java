package app.ui;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

/**
 * Carries the compression listener, which may be null, to the compressor, and hands each result
 * back to it keyed by the source path.
 */
public final class CompressCallbackHolder implements OnNewCompressListener {

    public final OnKeyValueResultCallbackListener callback;
    public CompressCallbackHolder(OnKeyValueResultCallbackListener callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String source, File compressFile) {
        if (callback != null) {
            callback.onCallback(source, compressFile.getAbsolutePath());
        }
    }

    /**
     * A failed file is handed back with no compressed path.
     */
    @Override
    public void onError(String source, Throwable e) {
        if (callback != null) {
            callback.onCallback(source, null);
        }
    }
}
