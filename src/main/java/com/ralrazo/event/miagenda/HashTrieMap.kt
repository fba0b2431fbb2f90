package com.ralrazo.event.miagenda

/**
 * An immutable map: putEntry and node.removeKey give new maps and nodes and leave this one as it
 * was.
 */
class HashTrieMap(@JvmField val node: Node, @JvmField val entryCount: Int) {

    /** The entries of a map; a node is never changed once built. */
    class Node(@JvmField val entries: Map<Any?, Any?>) {
        /** This node without key: the same node when key is absent, null when nothing is left. */
        fun removeKey(hash: Int, key: Any?, shift: Int): Node? {
            if (!entries.containsKey(key)) return this
            if (entries.size == 1) return null
            return Node(LinkedHashMap(entries).apply { remove(key) })
        }
    }

    operator fun get(key: Any?): Any? = node.entries[key]

    fun putEntry(key: Any?, value: Any?): HashTrieMap {
        val entries = LinkedHashMap(node.entries)
        entries[key] = value
        return HashTrieMap(Node(entries), entries.size)
    }

    companion object {
        @JvmField
        val EMPTY = HashTrieMap(Node(emptyMap()), 0)
    }
}
