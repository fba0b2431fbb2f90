/*
 * Holds one current value that any number of collectors can watch, storing null as
 * MiscUtils.nullToken so that null can be a real value. A writer changes the value under this
 * object's lock and makes the sequence odd, then walks the collector slots outside the lock: each
 * slot is set to the pending marker, or its parked continuation is resumed. In provide, each
 * collector takes a slot and emits the value whenever it differs from the last one it saw. It then
 * puts the none marker into the slot and suspends, unless it finds that an update marked the slot
 * pending. fuse returns this holder itself for the capacity and overflow pairs listed, and wraps
 * it in a CoroutineStage otherwise.
 */
package com.ralrazo.event.miagenda

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

class MutableStateHolder(
    initialValue: Any?,
) : AbstractSharedFlow<OneShotGate>(), MutableStateFlow<Any?>, SuspendProvider, FusibleProvider {

    /**
     * Even while idle and odd while a writer is notifying slots; a writer that arrives during
     * notification adds 2, keeping it odd, so the notifying writer notices the change.
     */
    var sequence: Int = 0

    @Volatile
    private var `_state$volatile`: Any?

    init {
        `_state$volatile` = initialValue
    }

    override val value: Any?
        get() {
            val sentinel = MiscUtils.nullToken
            val v = stateUpdater.get(this)
            // Turns the stored token back into null for readers.
            return if (v === sentinel) null else v
        }

    fun setValue(newValue: Any?) {
        // A null expected makes update unconditional, and a null value is stored as the token.
        update(null, newValue ?: MiscUtils.nullToken)
    }

    fun update(expected: Any?, newValue: Any?): Boolean {
        var currentSequence = 0
        var currentSlots: Array<OneShotGate?>? = null
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            // With a non-null expected, this behaves as a compare-and-set using equals.
            if (expected != null && oldState != expected) return false // CAS support
            // An equal value returns true without waking collectors, so they never see a repeat.
            if (oldState == newValue) return true
            stateUpdater.set(this, newValue)
            val sequence = this.sequence
            // Example: sequence 4 becomes 5 for writer A; writer B sees 5, sets 7 and returns; A's
            // check below finds 7 instead of 5, reloads slots, loops again, then sets 8.
            if (sequence and 1 != 0) {
                // update is already in progress, the thread holding it will detect
                // the sequence change and notify the collectors again
                this.sequence = sequence + 2
                return true
            }
            currentSequence = sequence + 1
            this.sequence = currentSequence
            // The slot array is read under the lock but walked outside it, so collectors are
            // resumed without the lock held.
            currentSlots = slots
        }
        while (true) {
            // mark every collector slot as pending, resuming collectors that are waiting
            val slotsToNotify = currentSlots
            if (slotsToNotify != null) {
                for (slot in slotsToNotify) {
                    if (slot == null) continue
                    val reference = slot.reference
                    notify@ while (true) {
                        // A null reference means the slot is not in use.
                        val state = reference.get() ?: break
                        val pending = MetadataParser.pendingMarker
                        if (state === pending) break
                        val notifier = MetadataParser.noneMarker
                        // The none marker means the collector is running rather than suspended, so
                        // marking the slot pending makes it loop instead of suspending.
                        if (state === notifier) {
                            do {
                                if (reference.compareAndSet(state, pending)) break@notify
                            } while (reference.get() === state)
                            continue
                        }
                        // Any other value is a parked continuation; swapping in the none marker
                        // first ensures it is resumed once, and a failed swap rechecks from the
                        // top.
                        do {
                            if (reference.compareAndSet(state, notifier)) {
                                @Suppress("UNCHECKED_CAST")
                                (state as Continuation<Unit>).resume(Unit)
                                break@notify
                            }
                        } while (reference.get() === state)
                    }
                }
            }
            synchronized(this) {
                val sequence = this.sequence
                if (sequence == currentSequence) {
                    // The sequence returns to even, so the next writer takes the notifying role.
                    this.sequence = currentSequence + 1 // slow-path is done
                    return true
                }
                currentSlots = slots
                currentSequence = sequence
            } // continue around loop
        }
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    override suspend fun provide(collector: FlowCollector) {
        // The slot is freed in finally, including on cancellation.
        val slot = allocateSlot()

        try {
            val job = coroutineContext[Job]
            var previousState: Any? = null
            while (true) {
                val newState = stateUpdater.get(this)

                // Checked on every pass because an emit that never suspends would otherwise miss
                // cancellation.
                if (job != null && !job.isActive) {
                    throw job.getCancellationException()
                }

                // previousState starts null, so the first value is always emitted; after that,
                // only values that differ by equals are emitted.
                if (previousState == null || previousState != newState) {
                    collector.emit(if (newState === MiscUtils.nullToken) null else newState)
                    previousState = newState
                }

                val ref = slot.reference
                val notifier = MetadataParser.noneMarker
                // Clears any pending mark; if the slot was pending, a value arrived during emit,
                // so the loop runs again without suspending.
                val old = ref.getAndSet(notifier)!!

                if (old === MetadataParser.pendingMarker) continue

                suspendCancellableCoroutine<Unit> { cont ->
                    while (true) {
                        // If update changed the slot between getAndSet and this swap, the
                        // continuation is resumed at once instead of being parked.
                        if (ref.compareAndSet(notifier, cont)) break

                        if (ref.get() !== notifier) {
                            cont.resume(Unit)
                            return@suspendCancellableCoroutine
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): SuspendProvider =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND
        ) {
            this
        } else {
            CoroutineStage(this, context, capacity, onBufferOverflow)
        }

    override fun createSlot(): OneShotGate = OneShotGate()

    /**
     * Slot arrays start with room for two collectors.
     */
    override fun createSlotArray(): Array<OneShotGate?> = arrayOfNulls(2)

    companion object {
        // The name must match the backing field exactly, otherwise newUpdater throws when the
        // class is initialized.
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<MutableStateHolder, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                MutableStateHolder::class.java, Any::class.java, "_state\$volatile"
            )
    }
}
