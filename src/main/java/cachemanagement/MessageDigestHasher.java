/*
 * Poolable wrapper holding a MessageDigest, so that digests can be kept in Glide FactoryPools.
 */
package cachemanagement;

import java.security.MessageDigest;

public final class MessageDigestHasher implements com.bumptech.glide.util.pool.FactoryPools.Poolable {

  public final com.bumptech.glide.util.pool.StateVerifier digestBuilder = com.bumptech.glide.util.pool.StateVerifier.newInstance();

  public final MessageDigest messageDigest;

  public MessageDigestHasher(MessageDigest messageDigest) {
    this.messageDigest = messageDigest;
  }

  /**
   * Returns the same StateVerifier on every call; FactoryPools uses it to track whether the object
   * is currently pooled.
   */
  @Override
  public com.bumptech.glide.util.pool.StateVerifier getVerifier() {
    return digestBuilder;
  }
}
