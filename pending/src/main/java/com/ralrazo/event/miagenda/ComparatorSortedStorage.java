/*
 * A sorting builder that turns its buffered elements into an immutable sorted set ordered by the
 * supplied comparator, then records the set's size and marks itself built.
 */
package com.ralrazo.event.miagenda;

import java.util.Comparator;

public final class ComparatorSortedStorage extends SortedStorageBase {
   public final Comparator comparator;

   public ComparatorSortedStorage(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final Logger2 build() {
      Comparator comparator = this.comparator;
      Object[] buffer = this.elements;
      ImmutableSortedArraySet set = SortedSetFactory.create(comparator, this.size, buffer);
      // The size is re-read from the built set rather than kept from the buffer count, so later
      // reads match what the set actually holds.
      int size = set.elements.size();
      this.size = size;
      this.built = true;
      return set;
   }
}
