package cachemanagement;

import app.holder.ListFactory;

/**
 * Adds nothing to DiskCacheFactory: the app's cache directory and the 250 MiB limit.
 */
public final class InternalDiskCacheFactory extends DiskCacheFactory {

    public InternalDiskCacheFactory(ListFactory config) {
        super(config);
    }
}
