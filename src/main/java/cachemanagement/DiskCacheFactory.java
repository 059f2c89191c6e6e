/*
 * Builds a Glide disk LRU cache with a 250 MiB limit, which is 262,144,000 bytes. The directory
 * comes from a Pair whose first element must be a Context and whose second element is an optional
 * subdirectory name.
 */
package cachemanagement;

import android.content.Context;

import android.util.Pair;

import java.io.File;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

public abstract class DiskCacheFactory {
    public final Pair config;
    public final long maxSize;

    public DiskCacheFactory(Pair config) {
        this.maxSize = 250L * 1024 * 1024;
        this.config = config;
    }

    /**
     * Returns null when the app cache directory is unavailable or the subdirectory can neither be
     * found nor created. A null second element uses the cache directory itself.
     */
    public com.bumptech.glide.load.engine.cache.DiskCache createDiskCache() {
        File cacheDir = ((Context) config.first).getCacheDir();
        if (cacheDir == null) {
            cacheDir = null;
        } else {
            String subDirName = (String) config.second;
            cacheDir = subDirName != null ? new File(cacheDir, subDirName) : cacheDir;
        }
        if (cacheDir == null) {
            return null;
        }
        if (cacheDir.isDirectory() || cacheDir.mkdirs()) {
            return DiskLruCacheWrapper.create(cacheDir, maxSize);
        }
        return null;
    }

}
