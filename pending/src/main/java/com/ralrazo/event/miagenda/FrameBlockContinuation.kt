/*
 * Runs the owner's action as a one-step suspending block. invoke uses create to build a fresh
 * instance bound to the given continuation, then starts it with Unit. On the first pass the action
 * is called with the stored collector and value, and COROUTINE_SUSPENDED is passed back if that
 * call suspends. A later resume only passes the result through ResultHelper.normalize and finishes
 * with Unit.
 */
package com.ralrazo.event.miagenda

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FrameBlockContinuation(
        val owner: ScopedBlock,
        val collector: ValueCollector,
        val value: Any?,
        completion: Continuation3<*>?
) : ArityLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This is 0 before the action is called and 1 after it; any other value makes invokeSuspend
     * throw.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultHelper.normalize(result)
        } else {
            ResultHelper.normalize(result)
            val action = owner.action
            label = 1
            // Runs the owner's block with the collector and value; passes a suspension through
            if ((action as Function3<Any?, Any?, Any?, Any?>).invoke(collector, value, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun create(obj: Any?, continuation: Continuation3<*>): Continuation3<*> {
        return FrameBlockContinuation(owner, collector, value, continuation)
    }

    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        return (create(obj1, obj2 as Continuation3<*>) as FrameBlockContinuation).invokeSuspend(Unit)
    }
}
