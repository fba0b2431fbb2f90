/*
 * Reads the rest of another DataReader into one byte array in the constructor and then answers
 * every DataReader call from that array with an int cursor. The source is used only during
 * construction.
 */
package com.ralrazo.event.miagenda;

import java.util.Arrays;

/**
 * Copies a source into memory when built, from its position to its end, then serves reads and
 * seeks from that copy; the source is left open.
 */
public final class BufferedDataReader extends DataReader {
    private final byte[] data;
    private int position;

    public BufferedDataReader(DataReader source) {
        // Sized from the source's remaining length, which must fit in an int.
        byte[] bytes = new byte[(int) (source.length() - source.getPosition())];
        int offset = 0;
        int read;
        // Stops when the array is full or a read returns 0 or -1, so a source shorter than its
        // reported length leaves a partial fill.
        while (offset < bytes.length && (read = source.read(bytes, offset, bytes.length - offset)) > 0) {
            offset += read;
        }
        // A short fill is trimmed, so length() reports the bytes actually read: for example, 10
        // expected and 7 read gives a 7-byte array.
        this.data = offset == bytes.length ? bytes : Arrays.copyOf(bytes, offset);
    }

    @Override
    public int read() {
        // Masks to 0..255, so the byte 0xFF is returned as 255 and cannot be confused with -1,
        // which means end of data.
        return this.position < this.data.length ? this.data[this.position++] & 0xFF : -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (this.position >= this.data.length) {
            return -1;
        }
        int count = Math.min(length, this.data.length - this.position);
        System.arraycopy(this.data, this.position, buffer, offset, count);
        this.position += count;
        return count;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public void seek(long position) {
        // Any position is kept as given; once it is at or past the end, both reads return -1.
        this.position = (int) position;
    }

    @Override
    public long length() {
        return this.data.length;
    }

    @Override
    public void close() {
    }
}
