package cachemanagement;

import b5.k_2;

import java.io.File;

/**
 * Both methods take a z4.h_2 key to name the cache entry.
 */
public interface DiskCache {
  void writeToCache(z4.h_2 key, k_2 fileWriter);

  File getCacheFile(z4.h_2 key);
}
