/*
 * Iterator over a NodeList's linked entries that stays valid while entries are removed. The first
 * flag means "not yet started"; in that state the next element is the list's head. As an
 * EntryRemovalCallback, onEvent is told of removals and moves the cursor back so the following
 * next call does not start from a detached entry.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;

public final class LinkedNodeIterator extends EntryRemovalCallback implements Iterator {
   public LinkedEntry current;
   public boolean first;
   public final NodeList list;

   public LinkedNodeIterator(NodeList list) {
      this.list = list;
      this.first = true;
   }

   @Override
   public final boolean hasNext() {
      // Before the first next, there is more only if the list has a head; after that, only if the
      // current entry has a successor.
      if (this.first) {
         if (this.list.current != null) {
            return true;
         }
      } else {
         LinkedEntry entry = this.current;
         if (entry != null && entry.next != null) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void onEvent(LinkedEntry removed) {
      LinkedEntry entry = this.current;
      // Only removal of the entry under the cursor matters; stepping back to its predecessor keeps
      // next advancing from a live entry. With no predecessor the iterator returns to the
      // not-started state and restarts from the list head.
      if (removed == entry) {
         entry = entry.previous;
         this.current = entry;
         this.first = entry == null;
      }

   }

   @Override
   public final Object next() {
      if (this.first) {
         this.first = false;
         this.current = this.list.current;
      } else {
         // A null cursor yields null instead of throwing.
         LinkedEntry entry = this.current;
         LinkedEntry following = null;
         if (entry != null) {
            following = entry.next;
         }

         this.current = following;
      }

      return this.current;
   }
}
