/*
 * Holds one static e_2 instance, constructed with 16 and shared by every caller.
 */
package pool;

import g5.e_2;

public final class BufferPools {
    public static final e_2 pool = new e_2(16);
}
