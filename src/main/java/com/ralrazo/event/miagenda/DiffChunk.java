package com.ralrazo.event.miagenda;

/** A diagonal run of a diff: count matching items from oldPos in the old list and newPos in the new one. */
public class DiffChunk {
    public final int oldPos;
    public final int newPos;
    public final int count;

    public DiffChunk(int oldPos, int newPos, int count) {
        this.oldPos = oldPos;
        this.newPos = newPos;
        this.count = count;
    }
}
