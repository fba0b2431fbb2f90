package com.ralrazo.event.miagenda;

/**
 * Where one record of a FileQueue starts in the file (at its 4-byte length) and how many bytes of data it holds.
 */
public final class QueueElement {
    public final int position;
    public final int length;

    public QueueElement(int position, int length) {
        this.position = position;
        this.length = length;
    }
}
