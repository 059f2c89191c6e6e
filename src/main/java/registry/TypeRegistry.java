/*
 * Caches Glide LoadPath values in an ArrayMap keyed by the input, output and result classes
 * together.
 */
package registry;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {
    /**
     * A placeholder path over Object with one decode path that has no decoders and a unit
     * transcoder, so it can sit in the cache as a marker.
     */
    public static final LoadPath DEFAULT = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final ArrayMap entries = new ArrayMap();
    public final AtomicReference reference = new AtomicReference<>();

    // A missing path is stored as DEFAULT so that the lookup is still cached.
    public final void register(Class inputType, Class outputType, Class resultType, LoadPath path) {
        // ArrayMap has no locking of its own, so writers lock the map itself, and readers must
        // hold the same lock.
        synchronized (entries) {
            entries.put(new MultiClassKey(inputType, outputType, resultType), path == null ? DEFAULT : path);
        }
    }
}
