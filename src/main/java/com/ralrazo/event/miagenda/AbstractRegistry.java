package com.ralrazo.event.miagenda;

/**
 * Entries linked in insertion order, from start to end; KeyedRegistry adds a hash lookup.
 */
public abstract class AbstractRegistry {
    public LinkedEntry start;
    public LinkedEntry end;
    public int size;

    /**
     * Walks the links from start; null when no entry has that key.
     */
    public LinkedEntry findEntry(Object key) {
        LinkedEntry entry = this.start;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Unlinks the entry for key and returns its value, or null when there is none.
     */
    public Object removeEntry(Object key) {
        LinkedEntry entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        this.size--;
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            this.start = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            this.end = entry.previous;
        }
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }
}
