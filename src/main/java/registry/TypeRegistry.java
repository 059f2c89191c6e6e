package registry;

import collection.EntryMap;
import key.NetworkUtils;
import load.ConversionPath;
import load.OrgTreeNode;
import app.transform.IdentityTransformer;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {
    /**
     * Fallback path from Object to Object through an identity transformer, stored when no real
     * path is given.
     */
    public static final ConversionPath DEFAULT = new ConversionPath(Object.class, Object.class, Object.class, Collections.singletonList(new OrgTreeNode(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityTransformer(), null)), null);
    public final EntryMap entries = new EntryMap();
    public final AtomicReference reference = new AtomicReference<>();

    // A missing path is stored as DEFAULT so that the lookup is still cached.
    public final void register(Class inputType, Class outputType, Class resultType, ConversionPath path) {
        // Locks on the map object itself, so any other access to entries must lock the same object
        // to stay consistent.
        synchronized (entries) {
            entries.put(new NetworkUtils(inputType, outputType, resultType), path == null ? DEFAULT : path);
        }
    }
}
