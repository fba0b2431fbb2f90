package com.ralrazo.event.miagenda;

/**
 * A buffer of int indexes of a fixed size; MiscUtils.zeroBufferA is the shared empty one.
 */
public final class IndexBuffer {
    public final int[] indexes;

    public IndexBuffer(int size) {
        indexes = new int[size];
    }
}
