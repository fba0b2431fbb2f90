package com.ralrazo.event.miagenda;

import java.io.IOException;

/**
 * Copies each FileQueue record it is handed into target, one after another, from position[0] on,
 * and moves position[0] past what it copied.
 */
public final class IndexedCallback implements ValueAppender {
    public final int kind;
    public final byte[] target;
    public final int[] position;
    public final boolean flag;

    public IndexedCallback(int kind, byte[] target, int[] position, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.flag = flag;
    }

    @Override
    public final void appendValue(QueueFileInputStream stream, int length) throws IOException {
        try {
            stream.read(this.target, this.position[0], length);
            this.position[0] += length;
        } finally {
            stream.close();
        }
    }
}
