package com.ralrazo.event.miagenda

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

// Sends each value tagged with this collector's index, then yields so other collectors get a turn
class ThrottledCollector<T>(
    val channel: SendChannel<IndexedValue<T>>,
    val index: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(IndexedValue(index, value))
        // Yielding after every send lets collectors sharing the channel take turns instead of one
        // running ahead.
        yield()
    }
}
