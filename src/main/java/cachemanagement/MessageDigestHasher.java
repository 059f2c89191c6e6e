package cachemanagement;

import java.security.MessageDigest;

/**
 * Holds the given MessageDigest; a() returns the same t5.e_2 instance every time.
 */
public final class MessageDigestHasher implements t5.b_2 {

  public final t5.e_2 digestBuilder = new t5.e_2();

  public final MessageDigest messageDigest;

  public MessageDigestHasher(MessageDigest messageDigest) {
    this.messageDigest = messageDigest;
  }

  @Override
  public t5.e_2 a() {
    return digestBuilder;
  }
}
