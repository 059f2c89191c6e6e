/*
 * Extends s5.h_2 in one of two modes fixed by the constructor. In mode 0, a caller-given size
 * weights each entry by e0_2.getSize, and c passes values on to owner. In mode 1, an n_2 holder
 * and a limit of 500 count each entry as 1, and c returns s_2 objects to the shared s_2.d deque.
 */
package cachemanagement;

import b5.e0_2;
import b5.q_2;

import cachemanagement.g_2;

import f5.s_2;

import java.util.ArrayDeque;

import m1.n_2;

public final class ResourceLruCache extends s5.h_2 {
    public final int mode;
    public Object owner;

    public ResourceLruCache(long maxSize) {
        super(maxSize);
        this.mode = 0;
    }

    public ResourceLruCache(n_2 holder) {
        super(500L);
        this.mode = 1;
        this.owner = holder;
    }

    @Override
    public final int b(Object obj) {
        switch (mode) {
            case 0:
                e0_2 resource = (e0_2) obj;
                // A null entry still counts as 1, so size arithmetic never receives a null.
                if (resource == null) {
                    return 1;
                }
                return resource.getSize();
            default:
                return 1;
        }
    }

    @Override
    public final void c(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                z4.h_2 key = (z4.h_2) obj;
                e0_2 evicted = (e0_2) obj2;
                g_2 listener = (g_2) owner;
                // With no owner, as after the size constructor, or a null value, nothing is passed
                // on.
                if (listener == null || evicted == null) {
                    return;
                }
                ((q_2) listener).e.e(evicted, true);
                return;
            default:
                ((s_2) obj).getClass();
                ArrayDeque arrayDeque = s_2.d;
                // s_2.d is static and shared, so offers to it are made under its own lock.
                synchronized (arrayDeque) {
                    arrayDeque.offer(obj);
                }
                return;
        }
    }

    /**
     * At level 40 or above, e receives 0. At 20 or above, or at exactly 15, e receives half of b
     * read under this lock, for example 500 when b is 1000. Other levels do nothing.
     */
    public final void trimMemory(int i) {
        if (i >= 40) {
            e(0L);
        } else if (i >= 20 || i == 15) {
            long size;
            synchronized (this) {
                size = this.b;
            }
            e(size / 2L);
        }
    }
}
