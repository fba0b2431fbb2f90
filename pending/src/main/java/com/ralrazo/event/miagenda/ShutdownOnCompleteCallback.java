package com.ralrazo.event.miagenda;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards to the wrapped callback and shuts the loader executor down afterwards.
public final class ShutdownOnCompleteCallback extends rz2 {

    public final rz2 callback;

    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(rz2 callback, ThreadPoolExecutor threadPoolExecutor) {
        this.callback = callback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void OooOoO(ay2 result) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // finally shuts the executor down even when the wrapped callback throws. Tasks already
        // queued still finish, but new ones are rejected.
        try {
            this.callback.OooOoO(result);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void OooOoO0(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // The failure path does the same, so no later work can run on this executor.
        try {
            this.callback.OooOoO0(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
