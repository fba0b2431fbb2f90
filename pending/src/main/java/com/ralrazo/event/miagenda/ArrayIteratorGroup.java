package com.ralrazo.event.miagenda;

public final class ArrayIteratorGroup extends EntryIteratorDelegate {
   /**
    * Passes the map and its iterator array unchanged to EntryIteratorDelegate.
    */
   public ArrayIteratorGroup(MapSource map, ReadOnlyArrayIterator[] iterators) {
      super(map, iterators);
   }
}
