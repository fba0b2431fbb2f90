package com.ralrazo.event.miagenda

/**
 * An immutable set that keeps insertion order: first and last element and, in hashMap, each
 * element's ElementLinks to its neighbours.
 */
class LinkedOrderedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val hashMap: HashTrieMap) {
    companion object {
        @JvmField
        val EMPTY = LinkedOrderedSet(Sentinels.endOfChain, Sentinels.endOfChain, HashTrieMap.EMPTY)
    }
}
