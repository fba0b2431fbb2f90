/*
 * Streams one element's bytes out of a FileQueue. It starts four bytes past the element's position
 * and stops after element.length bytes. Each read moves position forward through wrapPosition and
 * lowers remaining.
 */
package com.ralrazo.event.miagenda;

import java.io.IOException;
import java.io.InputStream;

public final class QueueFileInputStream extends InputStream {
    public final FileQueue ringBuffer;
    public int remaining;
    public int position;

    public QueueFileInputStream(FileQueue ringBuffer, QueueElement element) {
        this.ringBuffer = ringBuffer;
        this.position = ringBuffer.wrapPosition(element.position + 4);
        this.remaining = element.length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // (offset | length) < 0 holds when either is negative, because the OR keeps the sign bit.
        if ((offset | length) < 0 || length > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        if (this.remaining > 0) {
            // Reads are clamped to what is left: with 10 remaining, a request for 16 returns 10
            // and the next call returns -1.
            if (length > this.remaining) length = this.remaining;
            int readPos = this.position;
            FileQueue ring = this.ringBuffer;
            ring.readRing(readPos, buffer, offset, length);
            this.position = ring.wrapPosition(this.position + length);
            this.remaining -= length;
            return length;
        }
        return -1;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) return -1;
        FileQueue ring = this.ringBuffer;
        ring.raf.seek(this.position);
        int b = ring.raf.read();
        this.position = ring.wrapPosition(this.position + 1);
        this.remaining--;
        return b;
    }
}
