/*
 * Implements withFrameNanos in one of two ways, chosen by mode. In mode 0 the frame callback is
 * queued on a FrameDispatcher when that dispatcher drives the same Choreographer; the dispatcher
 * is the one passed in, or else one found in the coroutine context. Otherwise the callback is
 * posted straight to the Choreographer, and each path registers its own cancellation handler. In
 * mode 1 callers park in the FrameWaiters list until it is active, then run the wrapped clock's
 * withFrameNanos.
 */
package com.ralrazo.event.miagenda

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext

/**
 * Mode 0 delivers frames from a [Choreographer], through [FrameDispatcher] when it drives the same one.
 * Mode 1 waits until [FrameWaiters] is active, then delegates to the wrapped [MonotonicFrameClock].
 */
class FrameAwaiter private constructor(
        val mode: Int,
        val target: Any,
        val holder: Any?,
) : MonotonicFrameClock {

    constructor(choreographer: Choreographer, dispatcher: FrameDispatcher?) : this(0, choreographer, dispatcher)

    constructor(clock: MonotonicFrameClock) : this(1, clock, FrameWaiters())

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        when (mode) {
            0 -> {
                val dispatcher = (holder as FrameDispatcher?)
                        ?: (coroutineContext[ContinuationInterceptor] as? FrameDispatcher)
                val choreographer = target as Choreographer
                return suspendCancellableCoroutine<R> { continuation ->
                    val callback = FrameCallbackAdapter(continuation, this, onFrame)
                    if (dispatcher != null && dispatcher.choreographer == choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingTasks.add(callback)
                            // Batches the callbacks: only the first pending task posts the
                            // dispatcher's runnable. While frameCallbackPosted stays true, later
                            // tasks only join pendingTasks.
                            if (!dispatcher.frameCallbackPosted) {
                                dispatcher.frameCallbackPosted = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.postRunnable)
                            }
                        }
                        continuation.invokeOnCancellation(PairCaptureLambda(3, dispatcher, callback) as (Throwable?) -> Unit)
                    } else {
                        choreographer.postFrameCallback(callback)
                        continuation.invokeOnCancellation(PairCaptureLambda(4, this, callback) as (Throwable?) -> Unit)
                    }
                }
            }
            else -> {
                val frameWaiters = holder as FrameWaiters
                // The flag is read under the same lock that guards the waiters list.
                val isActive = synchronized(frameWaiters.lock) { frameWaiters.active
                }
                if (!isActive) {
                    // Parks this caller in waiters while holding the lock. Execution reaches the
                    // wrapped clock only after this continuation is resumed.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(frameWaiters.lock) {
                            frameWaiters.waiters.add(continuation)
                        }
                        continuation.invokeOnCancellation(PairCaptureLambda(11, frameWaiters, continuation) as (Throwable?) -> Unit)
                    }
                }
                val clock = target as MonotonicFrameClock
                return clock.withFrameNanos(onFrame)
            }
        }
    }
}
