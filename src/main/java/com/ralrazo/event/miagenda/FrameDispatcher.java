/*
 * Coroutine dispatcher that runs dispatched tasks through the given Handler and Choreographer.
 * dispatch appends to a locked queue. When no drain is pending, it posts postRunnable as a Handler
 * message and, the first time only, as a frame callback as well. drain then empties the queue. The
 * lock guards the queue and both flags, while the tasks themselves run outside it.
 */
package com.ralrazo.event.miagenda;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;

public final class FrameDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final kotlin.Lazy mainDispatcher = kotlin.LazyKt.lazy(LocalProviderFactory.frameClock);
    public static final ThreadLocalProvider Companion = new ThreadLocalProvider(0);
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final kotlin.collections.ArrayDeque queue;
    /**
     * True from the dispatch that schedules a drain until drain finds the queue empty; while it is
     * set, dispatch only enqueues, so a burst of tasks causes a single post.
     */
    public boolean drainScheduled;
    /**
     * Once this is true, dispatch never posts the frame callback again.
     */
    public boolean frameCallbackPosted;
    public ArrayList pendingTasks;
    public ArrayList activeTasks;
    public final FrameCallbackDispatcher postRunnable;
    public final FrameAwaiter frameCallback;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new kotlin.collections.ArrayDeque();
        this.pendingTasks = new ArrayList();
        this.activeTasks = new ArrayList();
        this.postRunnable = new FrameCallbackDispatcher(this);
        this.frameCallback = new FrameAwaiter(choreographer, this);
    }

    // Runs queued tasks until the queue is empty under the lock.
    public static void drain(FrameDispatcher frameDispatcher) {
        boolean z;
        Runnable next;
        do {
            synchronized (frameDispatcher.lock) {
                next = (Runnable) (frameDispatcher.queue.isEmpty() ? null : frameDispatcher.queue.removeFirst());
            }
            // Each task runs with the lock released, so a task can dispatch more work, or another
            // thread can enqueue, without blocking on this loop.
            while (next != null) {
                next.run();
                synchronized (frameDispatcher.lock) {
                    next = (Runnable) (frameDispatcher.queue.isEmpty() ? null : frameDispatcher.queue.removeFirst());
                }
            }
            // The flag is cleared only after a final emptiness check under the lock. A task added
            // after the last pop sees drainScheduled still set, so dispatch posts nothing for it;
            // z then becomes true and the outer loop drains that task.
            synchronized (frameDispatcher.lock) {
                if (frameDispatcher.queue.isEmpty()) {
                    frameDispatcher.drainScheduled = false;
                    z = false;
                } else {
                    z = true;
                }
            }
        } while (z);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            if (!this.drainScheduled) {
                this.drainScheduled = true;
                this.handler.post(this.postRunnable);
                if (!this.frameCallbackPosted) {
                    this.frameCallbackPosted = true;
                    this.choreographer.postFrameCallback(this.postRunnable);
                }
            }
        }
    }
}
