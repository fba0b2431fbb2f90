/*
 * Collects the flow at index into the shared channel through a ThrottledCollector tagged with that
 * index. It decrements remaining on normal completion or failure, so the channel closes once all
 * runners sharing the counter have finished.
 */
package com.ralrazo.event.miagenda

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

suspend fun IndexedJobRunner(
    jobs: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    job: SendChannel<IndexedValue<Any?>>,
) {
    try {
        jobs[index].collect(ThrottledCollector(job, index))
    } finally {
        // The last finished job closes the shared target
        if (remaining.decrementAndGet() == 0) {
            job.close(null)
        }
    }
}
