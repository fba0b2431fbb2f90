/*
 * Base iterator over a slice of an array, reading from index up to but not including limit.
 * Subclasses supply next, and removal is always refused.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, ImmutableListMarker {
   /**
    * Starts on a shared empty array with index and limit both 0, so hasNext is false until
    * setRange is called.
    */
   public Object[] array = TrieMapNode.EMPTY_INSTANCE.EMPTY_ARRAY;
   public int index;
   public int limit;

   /**
    * limit is passed before index. For example, setRange(a, 4, 1) covers positions 1 to 3.
    */
   public final void setRange(Object[] array, int limit, int index) {
      this.array = array;
      this.limit = limit;
      this.index = index;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      if (this.index < this.limit) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
