/*
 * Runs a block while recording the state it reads, under an entry kept per change callback in a
 * shared SlotProvider. observeReads finds or creates the KeyedEntry for the callback under a lock,
 * marks that entry and the current thread as active, and runs the observation. It then puts back
 * whatever entry and thread were active before. The seven ItemLayout fields copy constants from
 * ItemLayout.
 */
package com.ralrazo.event.miagenda

class SnapshotObserverHolder(executor: ChangeExecutor) {
    val snapshotObserver: SlotProvider = SlotProvider(executor)
    val minIntrinsicWidth: ItemLayout = ItemLayout.MIN_INTRINSIC_WIDTH
    val maxIntrinsicWidth: ItemLayout = ItemLayout.MAX_INTRINSIC_WIDTH
    val minIntrinsicHeight: ItemLayout = ItemLayout.MIN_INTRINSIC_HEIGHT
    val maxIntrinsicHeight: ItemLayout = ItemLayout.MAX_INTRINSIC_HEIGHT
    val modeFillHeight: ItemLayout = ItemLayout.MODE_FILL_HEIGHT
    val modeFillWidth: ItemLayout = ItemLayout.MODE_FILL_WIDTH
    val modeWrap: ItemLayout = ItemLayout.MODE_WRAP

    fun observeReads(target: ConditionCheck, onValueChangedForScope: ValueMapper, block: Function0<Unit>) {
        val observer = snapshotObserver
        // The lock makes lookup and insertion one step, so two threads passing the same callback
        // share one entry rather than adding two.
        val scopeMap: KeyedEntry = synchronized(observer.observedScopeMaps) {
            // Find the observation entry object or create one if one doesn't already exist.
            // This is an O(N) operation if the callback isn't already in the list.
            val nestedObservations = observer.observedScopeMaps
            val size = nestedObservations.size

            var found: KeyedEntry? = null
            // This guard is needed because the do-while reads items[0] before it checks the bound,
            // which would fail on an empty list.
            if (size > 0) {
                val items = nestedObservations.content
                var index = 0
                do {
                    val item = items[index] as KeyedEntry
                    // Callbacks are matched by identity, so an equal but separate function object
                    // gets its own entry.
                    if (item.onChanged === onValueChangedForScope) {
                        found = item
                        break
                    }
                } while (++index < size)
            }

            found ?: KeyedEntry(onValueChangedForScope).also { nestedObservations.add(it) }
        }
        val previousScope = observer.currentMap
        val previousThreadId = observer.currentMapThreadId
        // A thread id of -1 means no observation is in progress. Otherwise only the thread that
        // started the outer observation may nest another one.
        if (previousThreadId != -1L && previousThreadId != RuntimeHelpers.currentThreadId()) {
            ErrorHelper.throwIllegalState(
                "Detected multithreaded access to SnapshotStateObserver: " +
                    "previousThreadId=$previousThreadId), " +
                    "currentThread={id=${RuntimeHelpers.currentThreadId()}, name=${Thread.currentThread().name}" +
                    "}. Note that observation on multiple threads in layout/draw is not " +
                    "supported. Make sure your measure/layout/draw for each Owner " +
                    "(AndroidComposeView) is executed on the same thread."
            )
        }
        try {
            observer.currentMap = scopeMap
            observer.currentMapThreadId = RuntimeHelpers.currentThreadId()
            scopeMap.observe(target, observer.readObserver, block)
        } finally {
            observer.currentMap = previousScope
            observer.currentMapThreadId = previousThreadId
        }
    }
}
