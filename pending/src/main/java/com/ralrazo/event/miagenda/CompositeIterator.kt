/*
 * Iterates one of three sources chosen by the constructor, keeping its cursor in index and value.
 * Kind 0 calls a seed function once and then a next function on each previous element, stopping at
 * the first null. Kind 1 forwards to an iterator built around a BitSetHolder and removes from it
 * by index. Kind 2 follows keys linked through map entries until it has visited as many keys as
 * the map holds.
 */
package com.ralrazo.event.miagenda

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class CompositeIterator : MutableIterator<Any?>, ImmutableListMarker {
    // 0: generated sequence, 1: removable index iterator, else: linked keys of a map
    @JvmField
    val kind: Int

    @JvmField
    val source: Any?

    @JvmField
    var index: Int = 0

    @JvmField
    var value: Any? = null

    constructor(element: Any?, map: Map<*, *>) {
        this.kind = 2
        this.value = element
        this.source = map
    }

    constructor(sequence: SafeFlow) {
        this.kind = 0
        this.source = sequence
        this.index = -2
    }

    constructor(holder: BitSetHolder) {
        this.kind = 1
        this.source = holder
        this.index = -1
        this.value = DialogUtils.createSharedFlow(IterationBlock(holder, this, null))
    }

    /**
     * Computes the next kind-0 element; a seed of 5 whose next function returns null yields 5 and
     * then ends, as index goes -2, 1, -1, 0.
     */
    fun advance() {
        val state = this.index
        val sequence = this.source as SafeFlow
        val nextValue: Any?
        if (state == -2) {
            nextValue = (sequence.seedFunction as CallbackWrapper).invoke()
        } else {
            val function = sequence.nextFunction
            val current = this.value
            // value is non-null here because state -1 is only set by next after returning an
            // element that advance had stored with index 1.
            nextValue = (function as UnaryCallback).invoke(current!!)
        }
        this.value = nextValue
        this.index = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                if (this.index < 0) {
                    advance()
                }
                return this.index == 1
            }
            1 -> return (this.value as SequenceIterator).hasNext()
            else -> return this.index < (this.source as Map<*, *>).size
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                if (this.index < 0) {
                    advance()
                }
                if (this.index == 0) {
                    throw NoSuchElementException()
                }
                val element = this.value
                this.index = -1
                return element
            }
            1 -> return (this.value as SequenceIterator).next()
            else -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val element = this.value
                this.index++
                val entry = (this.source as Map<*, *>)[element]
                // A missing entry means the key can no longer be found in the map, so the chain
                // cannot be followed.
                if (entry == null) {
                    throw ConcurrentModificationException(
                        "Hash code of an element (" + element + ") has changed after it was added to the persistent set."
                    )
                }
                this.value = (entry as Equivalence).nextElement
                return element
            }
        }
    }

    override fun remove() {
        when (kind) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            1 -> {
                val i = this.index
                // Removes at most once per recorded position; resetting to -1 makes a repeated
                // remove do nothing.
                if (i != -1) {
                    (this.source as BitSetHolder).removeAt(i)
                    this.index = -1
                }
                return
            }
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
