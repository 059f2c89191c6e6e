package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import top.zibin.luban.Luban;

/**
 * A single shared instance. Each call builds its own batch, so no state is kept between calls.
 */
public final class ImageCompressor implements CompressFileEngine {

    public static final ImageCompressor instance;

    /**
     * Asynchronous compression
     *
     * @param mContext context
     * @param data All the files that need to be compressed
     * @param listener Compression callback interface
     */
    @Override
    public void onStartCompress(Context mContext, ArrayList data, OnKeyValueResultCallbackListener listener) {
        // build batch task: each String, File or Uri of data becomes one entry, its index being its
        // position in data. Any other type throws before any compression starts.
        Luban.Builder batch = Luban.with(mContext).load(data);
        // start batch task
        CompressCallbackHolder holder = new CompressCallbackHolder(listener);
        // Files of 100 KB or less are handed back as they are. The entries run one at a time, in
        // input order, on AsyncTask.SERIAL_EXECUTOR, and the results come back on the main thread.
        // With no entries the listener, if any, gets an empty source and no result.
        batch.ignoreBy(100).setCompressListener(holder).launch();
    }

    static {
        instance = new ImageCompressor();
    }

}
