package com.ralrazo.event.miagenda;

import androidx.core.util.Pools;

/**
 * A synchronized (thread-safe) {@link SimpleObjectPool}.
 *
 * @see SimpleObjectPool
 */
public final class SynchronizedPool extends Pools.SimplePool {

    /**
     * acquire and release both hold this lock, so only one thread changes the pool at a time.
     */
    public final Object mLock;

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The maximum pool size.
     */
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        mLock = new Object();
    }

    @Override
    public final Object acquire() {
        synchronized (mLock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        // A null instance is rejected before the lock is taken.
        KotlinChecks.checkNotNullParameter(instance, "instance");
        synchronized (mLock) {
            return super.release(instance);
        }
    }
}
