package com.ralrazo.event.miagenda

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [upstream]. Mode 0 wraps each emitted list in a [ListFlowWrapper];
 * any other mode unwraps a [Result2], emitting its value or throwing its failure.
 */
class DataStoreFlowCollector(private val upstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // A value that is not a List throws ClassCastException, so mode 0 accepts only list
            // emissions.
            upstream.emit(ListFlowWrapper(value as List<*>))
        } else {
            // Any value that is not a Result2 throws ClassCastException here; only a KeyedValue
            // reaches upstream, and every other variant ends collection by throwing.
            val result = value as Result2
            when (result) {
                is KeyedValue -> upstream.emit(result.value)
                is Failure3 -> throw result.exception
                is Closed -> throw result.exception
                is Placeholder2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}
