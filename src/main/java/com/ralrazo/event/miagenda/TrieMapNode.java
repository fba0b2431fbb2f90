package com.ralrazo.event.miagenda;

/** Node of a persistent hash trie; the empty node's buffer seeds each trie iterator (kotlinx immutable TrieNode under a new name). */
public final class TrieMapNode {

    public static final TrieMapNode EMPTY_INSTANCE = new TrieMapNode(new Object[0]);

    public final Object[] EMPTY_ARRAY;

    public TrieMapNode(Object[] buffer) {
        this.EMPTY_ARRAY = buffer;
    }
}
