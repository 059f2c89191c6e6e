/*
 * One ArrayDeque holds pooled objects of several kinds: keys from obtainKey, b_2 items passed
 * through obtainArray and releaseArray, and y4.d_2 resources. obtainArray and releaseArray lock
 * the deque itself, while releaseResource locks this pool.
 */
package cachemanagement;

import cachemanagement.b_2;

import java.util.ArrayDeque;

import s5.l_2;

public final class ObjectPool {
    public final ArrayDeque pool;

    /**
     * Mode 1 starts with capacity 0, mode 2 with 20, and any other value with the ArrayDeque
     * default.
     */
    public ObjectPool(int i) {
        if (i != 1) {
            if (i != 2) {
                this.pool = new ArrayDeque();
                return;
            } else {
                this.pool = new ArrayDeque(20);
                return;
            }
        }
        char[] charTable = l_2.a;
        this.pool = new ArrayDeque(0);
    }

    /**
     * Reuses a polled object when one exists, otherwise creates an ne.g_2 tied to this pool.
     * Either way, its b and c fields are overwritten with the arguments.
     */
    public final ne.g_2 obtainKey(int i, Class cls) {
        ne.i_2 pooled = (ne.i_2) pool.poll();
        ne.g_2 key = (ne.g_2) (pooled == null ? new ne.g_2(this) : pooled);
        key.b = i;
        key.c = cls;
        return key;
    }

    public final b_2 obtainArray() {
        b_2 item;
        synchronized (pool) {
            item = (b_2) pool.poll();
        }
        return item == null ? new b_2() : item;
    }

    public final void releaseArray(b_2 item) {
        synchronized (pool) {
            // Caps pooled items at ten; any extra item is simply not kept.
            if (pool.size() < 10) {
                pool.offer(item);
            }
        }
    }
    public final synchronized void releaseResource(y4.d_2 resource) {
        // Clears both references before pooling so that a pooled resource holds nothing alive.
        resource.b = null;
        resource.c = null;
        pool.offer(resource);
    }
}
