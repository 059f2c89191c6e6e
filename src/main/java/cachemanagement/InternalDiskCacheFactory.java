/*
 * Concrete DiskCacheFactory that passes its Pair config through unchanged.
 */
package cachemanagement;

import android.util.Pair;

public final class InternalDiskCacheFactory extends DiskCacheFactory {

    public InternalDiskCacheFactory(Pair config) {
        super(config);
    }
}
