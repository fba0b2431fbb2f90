/*
 * Emits the first array element not equal to Sentinels.DEFAULT, or emits DEFAULT when the array is
 * empty or contains only DEFAULT.
 */
package com.ralrazo.event.miagenda

import kotlinx.coroutines.flow.FlowCollector

class FirstMatchEmitter(private val collector: FlowCollector<Item>) {

    suspend fun emitFirst(values: Array<Item>) {
        var list = values.filter { item -> item != Sentinels.DEFAULT }
        var item = list.firstOrNull()
        if (item == null) {
            item = Sentinels.DEFAULT
        }
        collector.emit(item)
    }
}
