package com.ralrazo.event.miagenda;

import android.os.StrictMode;

/** What a worker thread is started with: its priority and, if any, its StrictMode policy. */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
