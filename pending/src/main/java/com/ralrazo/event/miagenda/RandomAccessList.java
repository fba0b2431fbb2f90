package com.ralrazo.event.miagenda;

import java.util.RandomAccess;

/**
 * RandomAccess tells list algorithms that indexed get is fast, so they use index loops rather than
 * iterators.
 */
public abstract class RandomAccessList extends AbstractListBase implements RandomAccess, MappedMarker {
}
