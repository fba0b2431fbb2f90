/*
 * Runs a recomposer inside the caller's coroutine until the work started by applyContext finishes.
 * First, under the recomposer's lock, it records the scope's Job as the running job. It then adds
 * a snapshot apply observer and appends the recomposer's info to a shared lock-free ordered set.
 * Pending compositions are invoked next, and the call then suspends in a nested coroutineScope. On
 * normal return or any throwable, handleFailure undoes the job registration and releases the
 * runner info.
 */
package com.ralrazo.event.miagenda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class RecomposerRunner(
    private val recomposer: FrameClockAwaiter,
    private val applyContext: FlushCoroutine,
    private val compositionHost: CoroutineElement
) {
    /**
     * Assigned only after the observer and set registration succeed, and disposed with a null-safe
     * call in handleFailure.
     */
    private var jobHandle: CompleteListener? = null


    private fun handleFailure(job: Job) {
        jobHandle?.dispose()
        synchronized(recomposer.lock) {
            // The identity check means a job recorded by a different run call is never cleared
            // here.
            if (recomposer.runningJob === job) {
                recomposer.runningJob = null
            }
            recomposer.updateState()
        }
        RunnerInfo.release(recomposer.runnerInfo)
    }
    suspend fun run(scope: CoroutineScope) {
        val currentContext = scope.coroutineContext
        // The Job found here becomes the recomposer's runningJob.
        val job = currentContext[Job]
            ?: throw IllegalStateException(
                "Current context doesn't contain Job in it: $currentContext"
            )
        synchronized(recomposer.lock) {
            // A stored error is rethrown, and any state at or below ShuttingDown is rejected. A
            // second run while one is active fails the check.
            recomposer.pendingError?.let {
                throw it
            }
            if (recomposer.stateFlow.value <= ExecutorState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            check(recomposer.runningJob == null) { "Recomposer already running" }
            recomposer.runningJob = job
            recomposer.updateState()
        }
        // Register this recomposer as an apply observer of the global snapshot
        val observer = SnapshotCallback(recomposer, 2)
        Snapshots.advanceGlobal(Markers.NO_OP)
        synchronized(Snapshots.lock) {
            Snapshots.applyObservers = Snapshots.applyObservers + observer
        }
        val token = CompleteListener(observer)
        // Add this recomposer's info to the ordered set of running recomposers
        val info = recomposer.runnerInfo
        // This is a compare-and-set retry loop that appends info at the end of the set. For
        // example, [a] becomes [a, info], with a's next set to info and info's previous set to a.
        // An empty set becomes one whose first and last are both info. If info is already present,
        // next stays current and the loop exits without writing.
        while (true) {
            val current = FrameClockAwaiter.runningRecomposers.value
            var next = current as OrderedInfoSet
            val links = next.links
            if (!links.containsKey(info)) {
                next = if (next.isEmpty()) {
                    OrderedInfoSet(info, info, links.put(info, Links(Markers.END, Markers.END)))
                } else {
                    val last = next.last
                    val lastLinks = links[last]!!
                    OrderedInfoSet(
                        next.first,
                        info,
                        links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, Markers.END))
                    )
                }
            }
            if (current === next || FrameClockAwaiter.runningRecomposers.compareAndSet(current, next)) {
                break
            }
        }
        jobHandle = token
        try {
            val pendingCalls: List<Any?>
            synchronized(recomposer.lock) {
                // The pending list is read under the lock, but its items are invoked outside it.
                pendingCalls = recomposer.getSnapshotPending()
            }
            for (item in pendingCalls) {
                (item as PendingComposition).invoke()
            }
            // coroutineScope returns only after every child launched by apply completes.
            coroutineScope {
                applyContext.apply(this, compositionHost)
            }
        } catch (e: Throwable) {
            handleFailure(job)
            throw e
        }

        handleFailure(job)
    }
}
