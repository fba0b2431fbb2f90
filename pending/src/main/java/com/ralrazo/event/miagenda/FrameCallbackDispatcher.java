package com.ralrazo.event.miagenda;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Serves both as the frame callback and as a Runnable posted to owner.OooOO0. Both paths take the
 * OooOO0O lock.
 */
public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final h owner;

    public FrameCallbackDispatcher(h dispatcher) {
        this.owner = dispatcher;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        // Drops any queued run() of this object before the frame is handled.
        this.owner.OooOO0.removeCallbacks(this);
        h.OooOo(this.owner);
        h frameDispatcher = this.owner;
        ArrayList pendingTasks;
        synchronized (frameDispatcher.OooOO0O) {
            // If no frame was requested, it returns with both lists left untouched.
            if (!frameDispatcher.OooOOOo) {
                return;
            }
            frameDispatcher.OooOOOo = false;
            // Swap the task lists so new callbacks can be queued while these run
            pendingTasks = frameDispatcher.OooOOO0;
            frameDispatcher.OooOOO0 = frameDispatcher.OooOOO;
            frameDispatcher.OooOOO = pendingTasks;
        }
        // Callbacks run outside the lock. Any queued meanwhile go into the other list and wait for
        // the next frame.
        int size = pendingTasks.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) pendingTasks.get(i)).doFrame(j);
        }
        // Cleared after use, so the list is empty when it is swapped back in.
        pendingTasks.clear();
    }

    @Override // java.lang.Runnable
    public final void run() {
        h.OooOo(this.owner);
        h frameDispatcher = this.owner;
        synchronized (frameDispatcher.OooOO0O) {
            // Unregisters from frames and clears the flag only when nothing is queued, all under
            // the same lock.
            if (frameDispatcher.OooOOO0.isEmpty()) {
                frameDispatcher.OooO.removeFrameCallback(this);
                frameDispatcher.OooOOOo = false;
            }
        }
    }
}
