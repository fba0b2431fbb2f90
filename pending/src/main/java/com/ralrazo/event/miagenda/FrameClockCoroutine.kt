package com.ralrazo.event.miagenda

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FrameClockCoroutine(
    @JvmField val onFrame: Func1,
    continuation: Continuation3?,
) : ArityLambda(2, continuation), Func2 {

     @JvmField
     var label: Int = 0

     /**
      * value is ignored. Only onFrame carries over to the new instance.
      */
     override fun create(value: Any?, completion: Continuation3): Continuation3 =
         FrameClockCoroutine(onFrame, completion)

     override fun invoke(p1: Any?, p2: Any?): Any? =
         (create(p1 as WorkScope, p2 as Continuation3) as FrameClockCoroutine).invokeSuspend(Unit)

     override fun invokeSuspend(result: Any?): Any? {
         when (label) {
             0 -> {
                 ResultUtils.checkResult(result)
                 label = 1
                 // Waits 16 ms, then reports the current time in nanoseconds.
                 if (CoroutineDelays.delayMillis(16L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
             }
             // After the delay resumes, execution falls through to report the time.
             1 -> ResultUtils.checkResult(result)
             else -> throw IllegalStateException(
                 "call to 'resume' before 'invoke' with coroutine"
             )
         }
         // System.nanoTime() is a monotonic reading, not wall-clock time, so only differences
         // between calls are meaningful.
         return onFrame.invoke(System.nanoTime())
     }
}
