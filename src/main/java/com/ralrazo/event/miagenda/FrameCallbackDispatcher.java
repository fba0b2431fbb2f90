package com.ralrazo.event.miagenda;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Serves both as the frame callback and as a Runnable posted to owner.handler. Both paths take the
 * owner's lock.
 */
public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher owner;

    public FrameCallbackDispatcher(FrameDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        // Drops any queued run() of this object before the frame is handled.
        this.owner.handler.removeCallbacks(this);
        FrameDispatcher.drain(this.owner);
        FrameDispatcher frameDispatcher = this.owner;
        ArrayList pendingTasks;
        synchronized (frameDispatcher.lock) {
            // If no frame was requested, it returns with both lists left untouched.
            if (!frameDispatcher.frameCallbackPosted) {
                return;
            }
            frameDispatcher.frameCallbackPosted = false;
            // Swap the task lists so new callbacks can be queued while these run
            pendingTasks = frameDispatcher.pendingTasks;
            frameDispatcher.pendingTasks = frameDispatcher.activeTasks;
            frameDispatcher.activeTasks = pendingTasks;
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
        FrameDispatcher.drain(this.owner);
        FrameDispatcher frameDispatcher = this.owner;
        synchronized (frameDispatcher.lock) {
            // Unregisters from frames and clears the flag only when nothing is queued, all under
            // the same lock.
            if (frameDispatcher.pendingTasks.isEmpty()) {
                frameDispatcher.choreographer.removeFrameCallback(this);
                frameDispatcher.frameCallbackPosted = false;
            }
        }
    }
}
