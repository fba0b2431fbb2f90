package com.ralrazo.event.miagenda;

import java.util.RandomAccess;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * RandomAccess tells list algorithms that indexed get is fast, so they use index loops rather than
 * iterators.
 */
public abstract class RandomAccessList extends oo0o0Oo implements RandomAccess, KMappedMarker {
}
