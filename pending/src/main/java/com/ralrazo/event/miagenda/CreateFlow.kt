/*
 * Turns a list of table or view names into a stream of query results that is recomputed each time
 * a signal arrives on flow. View names are first expanded into the tables they read, and each
 * table is resolved to its id in the invalidation tracker. The holder is then registered in the
 * tracker's registry. Only a first registration raises the per-table observer counts and syncs the
 * tracker's tables. After that, each signal runs callable once and emits the result to collector.
 * The holder is released on both normal and exceptional exit.
 */
package com.ralrazo.event.miagenda

import android.database.sqlite.SQLiteDatabase
import com.ralrazo.Caller.CDB.CallEndDB_Impl
import java.util.Locale
import java.util.concurrent.Callable

suspend fun createFlow(
    db: CallEndDB_Impl,
    holder: TypedHolder,
    flow: Flow2,
    callable: Callable<*>,
    collector: Flow2
) {
    val tracker = db.invalidationTracker
    // The payload is expected to be an array of names; the unchecked cast is the only check made
    // on it.
    val tables = holder.payload as Array<String>

    // Expand view names into the tables they read from
    val tableNames = LinkedHashSet<String>()

    for (name in tables) {
        // Locale.US lowercasing keeps lookups independent of the device locale; names that are not
        // views are kept as given and are lowercased again at lookup.
        val normalizedName = name.lowercase(Locale.US)
        if (tracker.viewTables.containsKey(normalizedName)) {
            val mapped = tracker.viewTables[normalizedName.lowercase(Locale.US)]!!
            tableNames.addAll(mapped)
        } else {
            tableNames.add(name)
        }
    }

    val resolvedTables = tableNames.toTypedArray()

    // An unknown name throws before anything is registered or counted, so no counts are left
    // raised.
    val tableIds = IntArray(resolvedTables.size) { index ->
        val tableName = resolvedTables[index]

        tracker.tableIdMap[tableName.lowercase(Locale.US)]
            ?: throw IllegalArgumentException("There is no table with name $tableName")
    }

    val entry = TableTrackedFlow(holder, tableIds, resolvedTables)

    // Register the holder only once; an existing registration is returned instead
    val existing = run {
        val index = tracker.registry
        synchronized(index) {
            // An already registered holder returns its value and skips the counting below, so the
            // same holder never raises counts twice.
            val current = index[holder]
            if (current != null) {
                current.value
            } else {
                val newEntry = LinkedEntry(holder, entry)
                index.size++
                val tail = index.tail
                if (tail == null) {
                    index.head = newEntry
                    index.tail = newEntry
                } else {
                    tail.next = newEntry
                    newEntry.previous = tail
                    index.tail = newEntry
                }
                null
            }
        }
    }

    if (existing == null) {
        // Count the observers per table and sync when a table was not observed before
        val table = tracker.observedTables
        val ids = tableIds.copyOf()
        var isFirst = false
        synchronized(table) {
            for (count in ids.indices) {
                val counts = table.counts
                // Post-increment tests the old count: with ids [2,5] and counts 0 and 3, they
                // become 1 and 4, and table 2 going from zero sets needsSync.
                if (counts[ids[count]]++ == 0L) {
                    table.needsSync = true
                    isFirst = true
                }
            }
        }
        if (isFirst) {
            val holder = tracker.database
            val mh = holder.database

            // When the database is closed, the sync is skipped and needsSync stays set.
            if (mh != null && (mh.sqliteDb as SQLiteDatabase).isOpen) {
                val context = holder.currentState()

                tracker.syncTables(context.tableIds())
            }
        }
    }

    try {
        // Re-run the query for every signal and pass the result on
        val iterator = FlowIterator(flow)
        while (iterator.hasNext()) {
            iterator.next()
            val result = callable.call()
            collector.emit(result)
        }
    } catch (th: Throwable) {
        // The Throwable, cancellation included, is rethrown after release.
        tracker.release(holder)
        throw th
    }
    tracker.release(holder)
}
