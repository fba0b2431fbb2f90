package com.ralrazo.event.miagenda;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executor that ObserverHub shares across hubs: runs each task on the main thread.
 */
public final class ItemsBuilder implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
