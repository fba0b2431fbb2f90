package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The state of a coroutine that completed with cause. The handled flag (read and set through
 * handledUpdater, 0 or 1) records whether the failure has been handled already.
 */
public class CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public CompletedExceptionally(boolean handled, Throwable cause) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }
}
