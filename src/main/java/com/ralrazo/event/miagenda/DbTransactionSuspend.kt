/*
 * Builds a Room flow over the given tables of CallEndDB_Impl, outside a transaction, and forwards
 * every value it emits to the collector; Room reruns the callable whenever those tables change.
 */
package com.ralrazo.event.miagenda

import androidx.room.CoroutinesRoom
import com.ralrazo.Caller.CDB.CallEndDB_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DbTransactionSuspend<R>(
    val loader: CallEndDB_Impl,
    val keys: Array<String>,
    val getResult: Callable<R?>
) : suspend (FlowCollector<R?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<R?>) {
        collector.emitAll(CoroutinesRoom.createFlow(loader, false, keys, getResult))
    }
}
