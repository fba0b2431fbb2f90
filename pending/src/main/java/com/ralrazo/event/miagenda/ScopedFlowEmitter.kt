/*
 * For each upstream value, cancels the job started for the previous value and waits for it to
 * finish. It then launches block with the new value and downstream in context, keeping the job in
 * holder. Only one block runs at a time.
 */
package com.ralrazo.event.miagenda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopedFlowEmitter(
    val holder: EmitterHolder,
    val context: CoroutineScope,
    val block: ScopedBlock,
    val downstream: FlowCollector
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        val previousJob = holder.job as Job?
        if (previousJob != null) {
            previousJob.cancel(LightCancellationException("Child of the scoped flow was cancelled"))
            previousJob.join()
        }
        // With UNDISPATCHED, the block runs in the caller's thread until it first suspends.
        holder.job = context.launch(
            start = CoroutineStart.UNDISPATCHED, block = FrameBlockContinuation(
                block, downstream,
                value, null
            )
        )
    }
}
