/*
 * Runs one suspend call as a resumable state machine: invoke builds a fresh instance through
 * create, storing the coroutine scope, then starts it with invokeSuspend(Unit). The call passes
 * block the scope and the stored element; label records whether that call has already been made.
 */
package com.ralrazo.event.miagenda

internal class CollectorSuspendLambda(
    @JvmField val block: FlushCoroutine,
    @JvmField val element: CoroutineElement,
    continuation: Continuation3?
) : ArityLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    /**
     * Each invocation gets its own copy carrying the same block and element, so label and scope
     * are never shared between runs.
     */
    override fun create(value: Any?, completion: Continuation3): Continuation3 {
        val lambda: CollectorSuspendLambda =
            CollectorSuspendLambda(block, element, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation3) as CollectorSuspendLambda).invokeSuspend(
            Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val `$COROUTINE_SUSPENDED`: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(`$result`)
                val coroutineScope: CoroutineScope = scope as CoroutineScope
                // label is set before the call so that a suspended block resumes into case 1,
                // which only rethrows a failure before returning Unit.
                label = 1
                if ((block.invoke(coroutineScope, element, this) === `$COROUTINE_SUSPENDED`)) return `$COROUTINE_SUSPENDED`
            }
            1 -> throwOnFailure(`$result`)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
