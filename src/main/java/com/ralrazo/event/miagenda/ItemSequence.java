package com.ralrazo.event.miagenda;

/** A lazily computed sequence of items, iterated afresh on each iterator call. */
public interface ItemSequence extends EntryIterable {
}
