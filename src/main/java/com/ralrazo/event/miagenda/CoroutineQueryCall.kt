/*
 * Re-runs callable on the database's query executor after each invalidation of the given tables
 * and emits every result to the collector. A conflated channel holds at most one pending refresh.
 * It is seeded once so that the first result arrives immediately. The observer lives only as long
 * as the launched query loop.
 */
package com.ralrazo.event.miagenda

import com.ralrazo.Caller.CDB.CallEndDB_Impl
import androidx.room.InvalidationTracker
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

internal suspend fun <T> CallEndDB_Impl.callCoroutineQuery(
    collector: FlowCollector<T>,
    tableNames: Array<String>,
    callable: Callable<T>,
): Unit = coroutineScope {
    val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val observer = object : InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) { refreshChannel.trySend(Unit) }
    }
    refreshChannel.trySend(Unit)
    if (coroutineContext[SharedConstants.sharedInstance] != null) {
        throw ClassCastException()
    }
    // The dispatcher is created once and cached on the database.
    val queryDispatcher =
        backingFieldMap.getOrPut("QueryDispatcher") {
            queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    // The rendezvous channel suspends the query loop until the collector takes each result.
    val resultChannel = Channel<T>()
    launch(queryDispatcher) {
        invalidationTracker.addObserver(observer)
        try {
            for (signal in refreshChannel) {
                resultChannel.send(callable.call())
            }
        } finally {
            invalidationTracker.removeObserver(observer)
        }
    }
    collector.emitAll(resultChannel)
}
