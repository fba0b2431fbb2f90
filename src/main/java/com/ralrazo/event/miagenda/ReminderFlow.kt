package com.ralrazo.event.miagenda

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow whose collection runs the given block (a reminders query) on each collector.
 */
class ReminderFlow<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow(block)
