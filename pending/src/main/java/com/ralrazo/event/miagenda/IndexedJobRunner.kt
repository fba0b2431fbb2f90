package com.ralrazo.event.miagenda

import java.util.concurrent.atomic.AtomicInteger

suspend fun IndexedJobRunner(
    jobs: Array<SuspendProvider>,
    index: Int,
    remaining: AtomicInteger,
    job: Flow2,
) {
    // The finally block also runs when a job throws, so the counter still reaches zero.
    try {
        jobs[index].provide(ThrottledCollector(job, index))
    } finally {
        // The last finished job closes the shared target
        if (remaining.decrementAndGet() == 0) {
            job.close(null)
        }
    }
}
