package com.ralrazo.event.miagenda;

import java.util.List;
import java.util.RandomAccess;

/**
 * A list of message field values whose copies can be taken with room for more elements.
 */
public interface KeyHandler extends List, RandomAccess {
    /**
     * Returns a mutable copy holding the same elements, with room for capacity of them.
     */
    KeyHandler mutableCopyWithCapacity(int capacity);
}
