/*
 * Runs a block under the runner's mutex. A request of equal or higher priority takes the shared
 * job slot and cancels the request it replaces. A lower-priority caller is rejected instead of
 * waiting.
 */
package com.ralrazo.event.miagenda

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun <T> MutexRunner.withMutex(priority: MutationPriority, block: suspend () -> T): T = coroutineScope {
    val request = MutexRequest(priority, coroutineContext[Job]!!)
    while (true) {
        val current = job.get() as MutexRequest?
        // A lower priority request may not interrupt the running one
        if (current != null && request.priority < current.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (job.compareAndSet(current, request)) {
            current?.owner?.cancel(MutationCancelException("Mutation interrupted", 2))
            break
        }
    }
    mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only if it still holds this request, so a newer request that
            // replaced it stays registered.
            job.compareAndSet(request, null)
        }
    }
}
