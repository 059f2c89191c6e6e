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
        // Starting at -1 gives the first item index 0, so each index is that item's position in
        // data.
        int index = -1;
        // build batch task
        me.f_2 batch = new me.f_2();
        batch.a = mContext;
        batch.b = new ArrayList<>();
        Iterator iterator = data.iterator();
        while(iterator.hasNext()){
            Object item = iterator.next();
            me.e_2 entry;
            index = (index + 1);
            ArrayList items = batch.b;
            // Tags: String 1, File 0, Uri 2. Any other type throws before any compression starts.
            if(item instanceof String)
                entry = new me.e_2(batch, (String) item, index, 1);
            else if(item instanceof File)
                entry = new me.e_2(batch, (File) item, index, 0);
            else if(item instanceof Uri)
                entry = new me.e_2(batch, (Uri) item, index, 2);
            else
                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
            items.add(entry);
        }
        // start batch task
        CompressCallbackHolder holder = new CompressCallbackHolder(listener);
        me.g_2 compressor = new me.g_2();
        compressor.a = null;
        ArrayList entries = batch.b;
        compressor.c = holder;
        compressor.b = 100;
        // The handler is bound to the main looper with the compressor as its callback, so its
        // messages are handled on the main thread.
        compressor.d = new Handler(Looper.getMainLooper(), compressor);
        if(entries != null && entries.size() != 0){
            Iterator entryIterator = entries.iterator();
            while(entryIterator.hasNext()){
                me.c_2 entry = (me.c_2) entryIterator.next();
                // SERIAL_EXECUTOR runs the entries one at a time, in input order. Each entry is
                // removed once submitted, which leaves the batch list empty.
                AsyncTask.SERIAL_EXECUTOR.execute(new me.d_2(compressor, batch.a, entry));
                entryIterator.remove();
            }
        }
        else if(listener != null) {
            listener.onCallback("", null);
        }
    }

    static {
        instance = new ImageCompressor();
    }

}
