/*
 * One list iterator serves three backings, chosen by the constructor, and every method branches on
 * kind. Kinds 1 and 2 keep a snapshot of the list's modCount and check it before each read or
 * write, throwing ConcurrentModificationException on mismatch. Their own add and remove take a
 * fresh snapshot afterwards, so changes made through the iterator stay valid. lastReturned is -1
 * whenever no element may be removed or replaced. For kind 0, cursor moves between the start and
 * end indices and every index it reports is relative to the start.
 */
package com.ralrazo.event.miagenda

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

/**
 * Iterator over modifier nodes (kind 0, read-only), a sub list (kind 1) or a whole list (kind 2).
 * For kind 0, [lastReturned] holds the start index and [modCount] the end index.
 */
internal class ListIteratorImpl : MutableListIterator<Any?> {
    var kind: Int
    val list: Any
    var cursor: Int
    var lastReturned: Int
    var modCount: Int

    /**
     * With no explicit range, the window spans the whole array: the start is 0 and the end is
     * list.size.
     */
    constructor(list: ModifierNodeArray, cursor: Int = 0) : this(list, cursor, 0, list.size)

    constructor(list: ModifierNodeArray, cursor: Int, lastReturned: Int, modCount: Int) {
        kind = 0
        this.list = list
        this.cursor = cursor
        this.lastReturned = lastReturned
        this.modCount = modCount
    }

    /**
     * lastReturned starts at -1, so calling remove or set before next or previous throws
     * IllegalStateException.
     */
    constructor(list: MutableObjectList, cursor: Int) {
        kind = 2
        this.list = list
        this.cursor = cursor
        lastReturned = -1
        modCount = list.modCount
    }

    constructor(list: ObjectSubList, cursor: Int) {
        kind = 1
        this.list = list
        this.cursor = cursor
        lastReturned = -1
        modCount = list.modCount
    }

    /**
     * Checks against the root list's counter, because a change made through another view of the
     * same root must also be detected.
     */
    fun checkSubListModCount() {
        if ((list as ObjectSubList).root.modCount == this.modCount) {
            return
        }
        throw ConcurrentModificationException()
    }

    fun checkListModCount() {
        if ((list as MutableObjectList).modCount == this.modCount) {
            return
        }
        throw ConcurrentModificationException()
    }

    /**
     * Inserts at the cursor and moves past the new element, so the next call to next returns the
     * element that followed it. Clearing lastReturned forces a new next or previous call before
     * remove or set.
     */
    override fun add(`object`: Any?) {
        val currentKind: Int = kind
        if (currentKind == 0) {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        } else if (currentKind != 1) {
            this.checkListModCount()
            val i: Int = cursor
            cursor = i + 1
            val objectList = list as MutableObjectList
            objectList.add(i, `object`)
            lastReturned = -1
            this.modCount = objectList.modCount
        } else {
            this.checkSubListModCount()
            val i: Int = cursor
            cursor = i + 1
            val subList = list as ObjectSubList
            subList.add(i, `object`)
            lastReturned = -1
            this.modCount = subList.modCount
        }
    }

    /**
     * For kind 0 the end bound is held in modCount. With start 2 and end 5, cursor 4 gives true
     * and cursor 5 gives false.
     */
    override fun hasNext(): Boolean {
        val currentKind: Int = kind
        var  result: Boolean = false
        if (currentKind == 0) {
            val i: Int = cursor
            if (i < modCount) {
                result = true
            }
            return result
        } else if (currentKind != 1) {
            return if (cursor < (list as MutableObjectList).size) true else false
        } else {
            return if (cursor < (list as ObjectSubList).size) true else false
        }
    }

    /**
     * For kind 0 the lower bound is the start index held in lastReturned, not 0.
     */
    override fun hasPrevious(): Boolean {
        val currentKind: Int = kind
        val result: Boolean
        if (currentKind != 0) {
            if (cursor > 0) result = true else result = false
            return result
        } else if (cursor > lastReturned) result = true else result = false
        return result
    }

    override fun next(): Any? {
        when (kind) {
            // Kind 0 makes no bounds or modification check; its range is fixed when the iterator
            // is built.
            0 -> {
                val i: Int = cursor
                cursor = i + 1
                val nodes = (list as ModifierNodeArray).nodes
                return nodes[i] as ModifierNode
            }
            1 -> {
                this.checkSubListModCount()
                var i: Int = cursor
                val subList = list as ObjectSubList
                if (i < subList.size) {
                    cursor = i + 1
                    lastReturned = i
                    // A sub list reads from the root array shifted by offset. With offset 3 and
                    // cursor 2, this returns elements[5].
                    return subList.elements[subList.offset + i]
                }
                throw NoSuchElementException()
            }
            else -> {
                this.checkListModCount()
                var i: Int = cursor
                val objectList = list as MutableObjectList
                if (i < objectList.size) {
                    cursor = i + 1
                    lastReturned = i
                    return objectList.elements[i]
                }
                throw NoSuchElementException()
            }
        }
    }

    /**
     * Kind 0 reports the position relative to its start. With cursor 5 and start 3, this returns
     * 2.
     */
    override fun nextIndex(): Int {
        val currentKind: Int = kind
        return if (currentKind == 0) {
            val i: Int = cursor
            val start: Int = lastReturned
            i - start
        } else {
            cursor
        }
    }

    /**
     * Moves the cursor back before reading, so the element returned is the one just before the old
     * cursor.
     */
    override fun previous(): Any? {
        when (kind) {
            0 -> {
                val i: Int = cursor - 1
                cursor = i
                val nodes = (list as ModifierNodeArray).nodes
                return nodes[i] as ModifierNode
            }
            1 -> {
                this.checkSubListModCount()
                var i: Int = cursor
                if (i > 0) {
                    val prev: Int = i - 1
                    cursor = prev
                    lastReturned = prev
                    val subList = list as ObjectSubList
                    return subList.elements[subList.offset + prev]
                }
                throw NoSuchElementException()
            }
            else -> {
                this.checkListModCount()
                var i: Int = cursor
                if (i > 0) {
                    val prev: Int = i - 1
                    cursor = prev
                    lastReturned = prev
                    return (list as MutableObjectList).elements[prev]
                }
                throw NoSuchElementException()
            }
        }
    }

    /**
     * One less than nextIndex. With cursor 5 and start 3, kind 0 returns 1.
     */
    override fun previousIndex(): Int {
        val currentKind: Int = kind
        return if (currentKind == 0) {
            val i: Int = cursor
            val start: Int = lastReturned
            i - start - 1
        } else {
            cursor - 1
        }
    }

    /**
     * Removes the element last returned and moves the cursor to its index. After next, this steps
     * the cursor back by one. After previous, the cursor already sits at that index.
     */
    override fun remove() {
        val currentKind: Int = kind
        if (currentKind == 0) {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        } else if (currentKind != 1) {
            this.checkListModCount()
            val i: Int = lastReturned
            if (i != -1) {
                val objectList = list as MutableObjectList
                objectList.removeAt(i)
                cursor = lastReturned
                lastReturned = -1
                this.modCount = objectList.modCount
                return
            }
            throw IllegalStateException("Call next() or previous() before removing element from the iterator.")
        } else {
            this.checkSubListModCount()
            val i: Int = lastReturned
            if (i != -1) {
                val subList = list as ObjectSubList
                subList.removeAt(i)
                cursor = lastReturned
                lastReturned = -1
                this.modCount = subList.modCount
                return
            }
            throw IllegalStateException("Call next() or previous() before removing element from the iterator.")
        }
    }

    /**
     * Replaces the element last returned in place. It leaves cursor and lastReturned unchanged, so
     * set may be called more than once in a row.
     */
    override fun set(`object`: Any?) {
        val currentKind: Int = kind
        if (currentKind == 0) {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        } else if (currentKind != 1) {
            this.checkListModCount()
            val i: Int = lastReturned
            if (i != -1) {
                (list as MutableObjectList).set(i, `object`)
            } else {
                throw IllegalStateException(
                    "Call next() or previous() before replacing element from the iterator."
                )
            }
        } else {
            this.checkSubListModCount()
            val i: Int = lastReturned
            if (i != -1) {
                (list as ObjectSubList).set(i, `object`)
            } else {
                throw IllegalStateException(
                    "Call next() or previous() before replacing element from the iterator."
                )
            }
        }
    }
}
