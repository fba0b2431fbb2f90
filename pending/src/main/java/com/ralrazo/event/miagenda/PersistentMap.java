/*
 * Hash map view over a TrieNode root: puts and lookups hash the key, with null hashing to 0, and
 * start at trie depth 0. put2 leaves this map's final fields untouched and returns either this
 * same map or a new one that carries the updated root and adjusted size.
 */
package com.ralrazo.event.miagenda;

public class PersistentMap extends ReadOnlyMap {
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY_NODE, 0);
    public final TrieNode root;
    public final int size;

    public PersistentMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public final PersistentMap put2(Object obj, Equivalence equivalence) {
        int i;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        PaintStateHolder put = this.root.put(obj, i, 0, equivalence);
        // A null put result means the root did not change, so the same instance is returned and
        // nothing is allocated.
        if (put == null) {
            return this;
        }
        // The new size is the old size plus the count the put reports, so a map of size 3 with a
        // reported count of 1 becomes size 4.
        return new PersistentMap((TrieNode) put.data, this.size + put.count);
    }

    @Override
    public boolean containsKey(Object obj) {
        int i;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        if (this.root.contains(i, 0, obj)) {
            return true;
        }
        return false;
    }

    @Override
    public Object get(Object obj) {
        int i;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        return this.root.get(i, 0, obj);
    }
}
