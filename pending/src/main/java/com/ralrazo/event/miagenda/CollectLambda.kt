/*
 * Wraps a two-argument suspending call that takes a ZoneRegion and hands it to
 * FrameCallbackAdapter.handle. The label state machine lets the call pause and resume when handle
 * suspends.
 */
package com.ralrazo.event.miagenda

class CollectLambda(
    val flow: FrameCallbackAdapter,
    completion: Continuation3?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run and 1 after handle has been called. Any other value
     * means resume came without invoke.
     */
    var label = 0
    var argument: Any? = null

    override fun create(value: Any?, completion: Continuation3?): Continuation3 {
        val lambda = CollectLambda(flow, completion)
        lambda.argument = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance, so separate invocations never share label or
        // argument.
        return (this.create(p1 as ZoneRegion?, p2 as Continuation3?) as CollectLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = Mode.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                RuntimeHelpers.throwOnFailure(result)
                val region = argument as ZoneRegion?
                label = 1
                // Label is set before the call, so a later resume lands in branch 1. That branch
                // only rethrows a failed result.
                if (flow.handle(region, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                RuntimeHelpers.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
