/*
 * Implements a FlowCollector whose emit behavior depends on kind. Kind 0 forwards to another
 * collector, and kind 1 runs a predicate. Kind 2 turns a PreferencesMap into SessionData2 from its
 * session key. Any other kind passes the item and a RangeSpec to a Handler. The secondary
 * constructor builds the predicate form.
 */
package com.ralrazo.event.miagenda

import kotlinx.coroutines.flow.FlowCollector

class EmitterWrapper(
    val kind: Int,
    val delegate: Any?,
    val collector: Any?,
) : FlowCollector<Any?> {

    constructor(block: suspend (Any?) -> Boolean, abort: EmitterHolder) : this(
        kind = 1,
        delegate = block,
        collector = abort
    )

    override suspend fun emit(value: Any?) {
        try {
            when (kind) {
                0 -> {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
                1 -> {
                    if ((delegate as suspend (Any?) -> Boolean)(value)) {
                        (collector as EmitterHolder).payload = value
                        // Once the predicate matches, the value is already stored in the holder
                        // when the exception ends this emit.
                        throw FlowAbortException(this)
                    }
                }
                2 -> {
                    val pm = value as PreferencesMap
                    val key = pm[ComparisonUtils.SESSION_KEY] as String?
                    (delegate as FlowCollector<Any?>).emit(SessionData2(key))
                }
                else -> {
                    val item = value as Payload
                    val range = collector as RangeSpec
                    (delegate as Handler).handle(range, item)
                }
            }
        } catch (e: Throwable) {
            // Only the forwarding collector records the failure before rethrowing it
            if (kind == 0) {
                (collector as EmitterHolder).payload = e
            }
            // Every kind rethrows, so failures still reach the flow's caller.
            throw e
        }
    }
}
