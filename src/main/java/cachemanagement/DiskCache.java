/*
 * Abstraction for a file cache keyed by Glide Key objects.
 */
package cachemanagement;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface DiskCache {
  /**
   * Stores data under key by way of Glide's Writer callback.
   */
  void writeToCache(Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer fileWriter);

  File getCacheFile(Key key);
}
