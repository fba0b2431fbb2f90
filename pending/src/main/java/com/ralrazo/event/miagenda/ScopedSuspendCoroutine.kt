/*
 * Runs the owner's suspend function with receiver as its receiver and this coroutine as its
 * continuation, returning the value directly if the call does not suspend; after a resume at label
 * 1 the resumed result is checked and returned as is.
 */
package com.ralrazo.event.miagenda

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScopedSuspendCoroutine(
    @JvmField val owner: ContextualFunction,
    @JvmField val receiver: ContextualScope,
    completion: Continuation3?
) : ArityLambda(2, completion), Func2 {

    @JvmField
    var label: Int = 0

    /**
     * The scope passed as p1 is dropped; each copy only carries owner and receiver.
     */
    override fun create(p1: Any?, p2: Continuation3): Continuation3 =
        ScopedSuspendCoroutine(this.owner, this.receiver, p2)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as WorkScope, p2 as Continuation3) as ScopedSuspendCoroutine).invokeSuspend(
            Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (this.label) {
            0 -> {
                ResultUtils.checkResult(result)
                val scopedSuspendFunction = this.owner.suspendFunction
                this.label = 1
                outcome = scopedSuspendFunction.call(this.receiver, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.checkResult(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
