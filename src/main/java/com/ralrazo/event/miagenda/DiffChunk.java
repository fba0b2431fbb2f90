package com.ralrazo.event.miagenda;

/** A chunk of a diff with its score; SortComparator type 10 orders chunks by it. */
public class DiffChunk {
    public int score;
}
