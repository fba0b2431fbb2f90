/*
 * Final subclass of the persistent hash map builder's base iterator. It declares no state or
 * methods of its own, so all iteration behaviour comes from the base class, working over the
 * builder and the array of trie node iterators it is given.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class ArrayIteratorGroup extends PersistentHashMapBuilderBaseIterator {
   /**
    * Passes the map and its iterator array unchanged to the base iterator.
    */
   public ArrayIteratorGroup(PersistentHashMapBuilder map, TrieNodeBaseIterator[] iterators) {
      super(map, iterators);
   }
}
