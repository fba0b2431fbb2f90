/*
 * Suspendable two-argument block that takes a scope as its first argument and collects the block's
 * provider into a ScopedFlowEmitter, which is built from that scope, the block and the downstream
 * collector. create makes a fresh instance that holds the argument in data, and invoke builds that
 * instance and starts it.
 */
package com.ralrazo.event.miagenda

class FlowCollectContinuation : ArityLambda, TwoArgFunction {
    var label: Int = 0
    var data: Any? = null
    @JvmField val block: ScopedBlock
    @JvmField val downstream: ValueCollector

    constructor(
        block: ScopedBlock,
        downstream: ValueCollector,
        completion: Continuation3?,
    ) : super(2, completion) {
        this.block = block
        this.downstream = downstream
    }

    override fun create(o: Any?, completion: Continuation3?): Continuation3 {
        val continuation = FlowCollectContinuation(block, downstream, completion)
        continuation.data = o
        return continuation
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation3?) as FlowCollectContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val scope = data as ScopeContext
            // Each run builds its own Params holder, so separate collections share nothing through
            // it.
            val holder = Params()
            val scopedBlock = block
            val source = scopedBlock.provider
            val emitter = ScopedFlowEmitter(holder, scope, scopedBlock, downstream)
            // label becomes 1 before collect, so a resume after suspension only rethrows a failure
            // and finishes with Unit.
            label = 1
            if (source.collect(emitter, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
