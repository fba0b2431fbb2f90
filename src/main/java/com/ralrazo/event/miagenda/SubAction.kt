package com.ralrazo.event.miagenda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sequence body behind ImmutableIntSet.iterator(): yields the sorted values below the window,
 * then the set bits of the low word (offset..offset+63), then those of the high word (offset+64..offset+127).
 */
class SubAction(private val set: ImmutableIntSet, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (SequenceScope<Int>, Continuation<Unit>) -> Any? {

    override fun invoke(scope: SequenceScope<Int>, continuation: Continuation<Unit>): Any? {
        val body: suspend SequenceScope<Int>.() -> Unit = {
            set.sparseSortedValues?.forEach { yield(it) }
            for (bit in 0 until 64) {
                if (set.bits1 and (1L shl bit) != 0L) yield(set.offset + bit)
            }
            for (bit in 0 until 64) {
                if (set.bits0 and (1L shl bit) != 0L) yield(set.offset + 64 + bit)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
