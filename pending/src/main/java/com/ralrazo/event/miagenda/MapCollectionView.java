/*
 * Set view over a CompactMap that shows either its entries or its keys, depending on the mode.
 * Each operation first asks the map for a delegate java.util.Map. When one exists, the call is
 * forwarded to that map's entrySet or keySet; otherwise the operation works directly on the
 * compact arrays. Changes made through the view write through to the backing map. clear and size
 * behave the same in both modes.
 */
package com.ralrazo.event.miagenda;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// Mode 0 views the entries of the backing map, any other mode its keys.
public final class MapCollectionView extends AbstractSet {
   public final int mode;
   public final CompactMap backing;

   public MapCollectionView(CompactMap map, int mode) {
      this.mode = mode;
      this.backing = map;
   }

   @Override
   public final void clear() {
      // Both branches clear the entire backing map, so clearing a key view also removes every
      // value.
      int currentMode = this.mode;
      CompactMap map = this.backing;
      switch (currentMode) {
         case 0:
            map.clear();
            break;
         default:
            map.clear();
      }

   }

   @Override
   public final boolean contains(Object o) {
      int currentMode = this.mode;
      CompactMap map = this.backing;
      boolean result = false;
      switch (currentMode) {
         case 0:
            // With a delegate present, the delegate's own entry set decides. Without one, an entry
            // matches only when its key is present and the stored value at that index is equal
            // according to ColorInfo.equalsValue.
            Map delegate = map.delegate();
            if (delegate != null) {
               result = delegate.entrySet().contains(o);
            } else if (o instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)o;
               int index = map.indexOf(entry.getKey());
               if (index != -1 && ColorInfo.equalsValue(map.getValues()[index], entry.getValue())) {
                  result = true;
               }
            }

            break;
         default:
            // In key mode, membership is simply a key lookup on the map.
            if (map.containsKey(o)) {
               result = true;
            }
      }

      return result;
   }

   @Override
   public final Iterator iterator() {
      int currentMode = this.mode;
      CompactMap map = this.backing;
      switch (currentMode) {
         case 0:
            Map entryDelegate = map.delegate();
            Object entryIterator;
            if (entryDelegate != null) {
               entryIterator = entryDelegate.entrySet().iterator();
            } else {
               // The second argument selects what the compact iterator yields: 1 for entries here,
               // 0 for keys below.
               entryIterator = new CompactIterator(map, 1);
            }

            return (Iterator)entryIterator;
         default:
            Map keyDelegate = map.delegate();
            Object keyIterator;
            if (keyDelegate != null) {
               keyIterator = keyDelegate.keySet().iterator();
            } else {
               keyIterator = new CompactIterator(map, 0);
            }

            return (Iterator)keyIterator;
      }
   }

   @Override
   public final boolean remove(Object o) {
      int currentMode = this.mode;
      CompactMap map = this.backing;
      boolean result = false;
      switch (currentMode) {
         case 0:
            Map entryDelegate = map.delegate();
            if (entryDelegate != null) {
               result = entryDelegate.entrySet().remove(o);
            } else if (o instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)o;
               // The array-based removal runs only when isAllocated() returns false. Otherwise no
               // entry is removed and false is returned.
               if (!map.isAllocated()) {
                  int mask = map.getHash();
                  Object key = entry.getKey();
                  Object value = entry.getValue();
                  Object table = map.table;
                  Objects.requireNonNull(table);
                  // The entry's key and value must both match; a matching key with a different
                  // value gives -1 and leaves the map unchanged.
                  int index = FloatUtils.indexOfEntry(key, value, mask, table, map.getHashes(), map.getNext(), map.getValues());
                  if (index != -1) {
                     // The view itself adjusts the map's size and modCount after removing the
                     // slot, advancing modCount by 32.
                     map.removeEntry(index, mask);
                     map.size--;
                     map.modCount += 32;
                     result = true;
                  }
               }
            }

            break;
         default:
            Map keyDelegate = map.delegate();
            if (keyDelegate != null) {
               result = keyDelegate.keySet().remove(o);
            } else if (map.removeKey(o) != CompactMap.NOT_FOUND) {
               result = true;
            }
      }

      return result;
   }

   @Override
   public final int size() {
      // Both modes report the map's size, since each entry has exactly one key.
      switch (this.mode) {
         case 0:
            return this.backing.size();
         default:
            return this.backing.size();
      }
   }
}
