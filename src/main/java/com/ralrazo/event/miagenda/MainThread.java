/*
 * Stores the main looper's thread id in mainThreadId once at class load, or -1 if that lookup
 * throws.
 */
package com.ralrazo.event.miagenda;

import android.os.Looper;

public abstract class MainThread {
    public static final int zero;
    public static final long mainThreadId;

    static {
        zero = 0;
        kotlin.LazyKt.lazy(LocalProviderFactory.mainLooperCheck);
        long j = -1;
        try {
            j = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
        }
        mainThreadId = j;
    }
}
