package com.ralrazo.event.miagenda;

/** kotlin.sequences.Sequence: a source that hands out a fresh iterator on each call. */
public interface IterableSource<T> extends kotlin.sequences.Sequence<T> {
}
