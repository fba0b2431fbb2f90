/*
 * Suspendable two-argument block that emits the value it was created with to a collector. create
 * copies the collector into a new instance that holds the argument in data, and invoke builds that
 * instance and starts it with Unit.
 */
package com.ralrazo.event.miagenda

class EmitValueContinuation : ArityLambda, TwoArgFunction {
    var label: Int = 0
    var data: Any? = null
    @JvmField val collector: ValueCollector

    constructor(collector: ValueCollector, completion: Continuation3?) : super(2, completion) {
        this.collector = collector
    }

    override fun create(o: Any?, completion: Continuation3?): Continuation3 {
        val continuation = EmitValueContinuation(collector, completion)
        continuation.data = o
        return continuation
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation3?) as EmitValueContinuation).invokeSuspend(Unit)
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
            val value = data
            // label moves to 1 before emit, so if emit suspends, the later resume takes the state
            // 1 branch, rethrows any failure and completes with Unit.
            label = 1
            if (collector.emit(value, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
