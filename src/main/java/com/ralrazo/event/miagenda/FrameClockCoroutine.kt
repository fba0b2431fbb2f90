/*
 * Delays through CoroutineDelays.delayMillis, then calls onFrame with System.nanoTime() and
 * returns what onFrame returns; if the delay completes without suspending, the same path runs at
 * once.
 */
package com.ralrazo.event.miagenda

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FrameClockCoroutine(
    @JvmField val onFrame: Func1,
    continuation: kotlin.coroutines.Continuation<*>?,
) : ArityLambda(2, continuation), Func2 {

     @JvmField
     var label: Int = 0

     override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
         FrameClockCoroutine(onFrame, completion)

     /**
      * A fresh copy is started with a successful Unit result, so the getOrThrow at label 0 passes;
      * the scope argument is only cast and not kept.
      */
     override fun invoke(p1: Any?, p2: Any?): Any? =
         (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as FrameClockCoroutine).invokeSuspend(kotlin.Result.success(Unit))

     override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
         when (label) {
             0 -> {
                 result.getOrThrow()
                 label = 1
                 // Waits 16 ms, then reports the current time in nanoseconds.
                 if (CoroutineDelays.delayMillis(16L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
             }
             1 -> result.getOrThrow()
             else -> throw IllegalStateException(
                 "call to 'resume' before 'invoke' with coroutine"
             )
         }
         // The time is read after resumption, so it reflects when the delay ended rather than when
         // it began.
         return onFrame.invoke(System.nanoTime())
     }
}
