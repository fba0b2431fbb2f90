/*
 * Runs an endless loop that parks until the owner reports work. When the owner has pending items,
 * it emits a FrameCallback over one set of lists and maps. These are created once per invocation
 * and reused on every pass. After each emit it drains the owner's released jobs together with
 * their states. Every read or change of the owner's shared fields happens under owner.lock, and
 * the stored continuation is how another thread wakes the loop. The companion helpers run under
 * the same lock: one disposes, cancels and resets the reusable collections, and one moves the
 * owner's pending jobs into a caller's list.
 */
package com.ralrazo.event.miagenda

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class FlushCoroutine(
    val owner: FrameClockAwaiter,
) {
    /**
     * Never returns normally; it ends only through cancellation or a thrown exception.
     */
    suspend operator fun invoke(scope: CoroutineScope, element: CoroutineElement) {
        val readyList = ArrayList<Any?>()
        val doneList = ArrayList<Any?>()
        val pendingList = ArrayList<DrawAction>()
        val pendingMap = BitSetHolder()
        val readyMap = BitSetHolder()
        val doneMap = BitSetHolder()
        // Wraps doneMap itself, so the callback sees doneMap's contents through both arguments.
        val doneSet = BitSetHolderView(doneMap)
        val tempMap = BitSetHolder()
        while (true) {
            // Takes and releases the lock, so any thread inside it finishes before hasWork is
            // checked.
            synchronized(owner.lock) {}
            if (!owner.hasWork()) {
                // parks until the owner resumes the stored continuation
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(owner.lock) {
                        // Checked again under the lock so work that arrives after the first check
                        // is not missed. Otherwise the continuation is stored and the coroutine
                        // stays parked.
                        if (owner.hasWork()) {
                            continuation
                        } else {
                            owner.workContinuation = continuation
                            null
                        }
                    }
                    // Resumed outside the lock, so the resumed code does not run while holding it.
                    resumeNow?.resume(Unit)
                }
            }
            if (owner.hasPending()) {
                element.emit(
                    FrameCallback(
                        owner,
                        doneMap,
                        tempMap,
                        readyList,
                        doneList,
                        pendingMap,
                        pendingList,
                        readyMap,
                        doneSet
                    )
                )
                // Copies and clears both releasedJobs and jobStates in one locked step, so each
                // released job is handed out once. A state is read before the clear and is null
                // when a job has no entry.
                val jobPairs = synchronized(owner.lock) {
                    if (owner.releasedJobs.isNotEmpty()) {
                        val jobs = owner.releasedJobs.values.toList()
                        owner.releasedJobs.clear()
                        val result = jobs.map { job -> job to owner.jobStates[job] }
                        owner.jobStates.clear()
                        result
                    } else {
                        emptyList()
                    }
                }
                for ((job, state) in jobPairs) {
                    // nothing is done with each pair
                }
            }
        }
    }

    companion object {
        // visits every slot whose control byte is below 0x80
        private inline fun BitSetHolder.forEachFull(action: (Any?) -> Unit) {
            // meta packs eight control bytes per Long, one per slot, and slot index equals group *
            // 8 + byte position.
            val elements = slots
            val groups = meta
            // The final word of meta is never scanned as a group.
            val lastGroup = groups.size - 2
            // A meta array with fewer than two words visits nothing.
            if (lastGroup < 0) return
            var group = 0
            while (true) {
                var mask = groups[group]
                // -9187201950435737472L is 0x8080808080808080 as a signed Long
                if (((mask.inv() shl 7) and mask and -9187201950435737472L) != -9187201950435737472L) {
                    // (group - lastGroup).inv() ushr 31 is 0 while group < lastGroup and 1 when
                    // group == lastGroup. So count is 8 for earlier groups and 7 for the last one.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        // The low byte of mask is the current slot's control byte.
                        if ((mask and 0xFFL) < 0x80L) action(elements[(group shl 3) + slot])
                        // Only the low byte is read, and at most seven shifts happen, so the sign
                        // fill from shr never reaches a byte that is read.
                        mask = mask shr 8
                    }
                    // Only the final group has count 7, so this ends the scan after it.
                    if (count != 8) return
                }
                if (group == lastGroup) return
                group++
            }
        }

        /**
         * Everything runs under owner.lock. Items from pendingList, pendingMap and tempMap are
         * disposed and removed from the owner. readyMap items are only cancelled, and doneMap is
         * reset without visiting its entries.
         */
        fun clearAllCaches(
            owner: FrameClockAwaiter,
            readyList: MutableList<*>,
            doneList: MutableList<*>,
            pendingList: MutableList<DrawAction>,
            pendingMap: BitSetHolder,
            readyMap: BitSetHolder,
            doneMap: BitSetHolder,
            tempMap: BitSetHolder,
        ) {
            synchronized(owner.lock) {
                readyList.clear()
                doneList.clear()
                pendingList.forEach {
                    it.dispose()
                    owner.removeJob(it)
                }
                pendingList.clear()
                // Every full slot must hold a DrawAction, or the cast throws. Each holder is reset
                // only after its visit, so entries are handled before they are dropped.
                pendingMap.forEachFull {
                    val ds = it as DrawAction
                    ds.dispose()
                    owner.removeJob(ds)
                }
                pendingMap.reset()
                readyMap.forEachFull {
                    val ds = it as DrawAction
                    ds.cancel()
                }
                readyMap.reset()
                doneMap.reset()
                tempMap.forEachFull {
                    val ds = it as DrawAction
                    ds.dispose()
                    owner.removeJob(ds)
                }
                tempMap.reset()
            }
        }

        /**
         * Moves, rather than copies, the owner's pending jobs: the source is emptied in the same
         * locked step, so each job reaches one target.
         */
        fun copyPendingJobs(
            target: MutableList<Any?>,
            owner: FrameClockAwaiter
        ) {
            // Anything already in target is discarded, and this clear happens outside the lock.
            target.clear()
            synchronized(owner.lock) {
                owner.pendingJobs.forEach {
                    target.add(it)
                }
                owner.pendingJobs.clear()
            }
        }
    }
}
