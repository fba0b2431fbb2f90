/*
 * Acts as one of three flow steps, picked by the constructor used: mode 0 forwards a value only
 * when it differs from the last one forwarded, mode 1 drops values until a predicate first returns
 * false, and mode 2 runs each emit through Assertions.withContextUndispatched with a stored
 * context. The untyped first, second and third fields change meaning per mode, and emit casts them
 * back by mode.
 */
package com.ralrazo.event.miagenda

import kotlin.coroutines.CoroutineContext

public class FlowOperator : FlowCollector<Any?> {

    val mode: Int

    val first: Any?

    val second: Any?

    val third: Any?

    constructor(flow: DistinctFlow, previous: EmitterHolder, downstream: FlowCollector<Any?>) {
        mode = 0
        first = flow
        second = previous
        third = downstream
    }

    constructor(matched: FlagHolder2, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        mode = 1
        first = matched
        third = downstream
        second = predicate
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 2
        first = context
        // Captured once per collector and passed to every emit.
        second = PreferencesHolder.threadContextState(context)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Forwards a value only when it differs from the previous one
                val previous = second as EmitterHolder
                val previousValue = previous.value
                // With 1, 1, 2, 1 this forwards 1, 2, 1; while the holder still has the
                // FlowSymbols.NULL marker, the next value passes whatever it is.
                if (previousValue === FlowSymbols.NULL || previousValue != value) {
                    previous.value = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Drops values until the predicate first returns false
                val matched = first as FlagHolder2
                // The flag is never cleared here, so once one value fails the predicate, every
                // later value is forwarded without calling it; with x < 3 on 1, 2, 5, 1 the output
                // is 5, 1.
                if (matched.flag) {
                    (third as FlowCollector<Any?>).emit(value)
                    return
                }
                if (!(second as suspend (Any?) -> Boolean)(value)) {
                    matched.flag = true
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Emits in the given context without dispatching
                Assertions.withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second,
                    third as suspend (Any?) -> Unit
                )
            }
        }
    }
}
