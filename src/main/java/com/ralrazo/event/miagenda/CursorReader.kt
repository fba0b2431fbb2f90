package com.ralrazo.event.miagenda

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Reads of flows that their callers take one value from.
 */
object CursorReader {
    /** The first value the flow emits; the flow is collected no further. */
    @JvmStatic
    suspend fun readFirst(flow: Flow<*>): Any? = flow.first()

    /** Hands each value of the flow to the collector (a suspend block in its compiled form), in order. */
    @JvmStatic
    suspend fun collectWith(flow: Flow<*>, collector: Function2<Any?, Any?, Any?>) = flow.collect { collector.invoke(it, null) }
}
