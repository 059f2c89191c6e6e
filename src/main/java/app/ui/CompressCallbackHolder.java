package app.ui;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * Carries the compression listener, which may be null, to the compressor.
 */
public final class CompressCallbackHolder {

    public final OnKeyValueResultCallbackListener callback;
    public CompressCallbackHolder(OnKeyValueResultCallbackListener callback) {
        this.callback = callback;
    }
}
