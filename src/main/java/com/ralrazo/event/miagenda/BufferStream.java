/*
 * Reads sequentially from a ByteSlice, a window of offset and length over a byte array, with a
 * cursor relative to that window. Byte and bulk reads return -1 at the end, and seek moves the
 * cursor. The big-endian short readers raise EOFException, rethrown unchecked, when fewer than two
 * bytes remain.
 */
package com.ralrazo.event.miagenda;

import java.io.EOFException;
import java.io.IOException;

public final class BufferStream extends DataReader {

    /**
     * Cursor relative to buffer.offset. Seek may set it past buffer.length, after which reads
     * return -1.
     */
    public int position = 0;
    public final ByteSlice buffer;

    public BufferStream(ByteSlice buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int read() {
        if (position >= buffer.length) {
            return -1;                       // EOF
        }
        // A stored byte of -1 (0xFF) comes back as 255, so -1 remains free to mean end of data.
        return buffer.data[buffer.offset + position++] & 0xFF; // zero-extend
    }

    @Override
    public final int read(byte[] destination, int destinationOffset, int requestedSize) {
        if (position < buffer.length) {
            // Copies at most what remains: 10 requested with 4 left copies 4 bytes and returns 4.
            int availableSize = Math.min(requestedSize, buffer.length - position);
            System.arraycopy(buffer.data, buffer.offset + position, destination, destinationOffset, availableSize);
            position += availableSize;
            return availableSize;
        }
        return -1;   // EOF
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final void seek(long newPosition) {
        if (newPosition < 0 || newPosition > Integer.MAX_VALUE) {
            throw sneakyThrow(new IOException(TextHelper.appendLong(newPosition, "Illegal seek position: ")));
        }

        position = (int) newPosition;
    }

    @Override
    public final long length() {
        return buffer.length;
    }

    @Override
    public final short readShort() {
        int bufferOne = read();
        int bufferTwo = read();

        // The OR of two ints is negative when either is -1, so one check catches a missing byte.
        if ((bufferOne | bufferTwo) < 0) {
            throw sneakyThrow(new EOFException());
        }

        // Bytes 0x12 then 0x34 give 0x1234. The short cast makes 0xFF, 0xFF read as -1, where
        // readUnsignedShort returns 65535.
        return (short) ((bufferOne << 8) + bufferTwo);
    }

    @Override
    public final int readUnsignedShort() {
        int bufferOne = read();
        int bufferTwo = read();

        if ((bufferOne | bufferTwo) < 0) {
            throw sneakyThrow(new EOFException());
        }

        return (bufferOne << 8) + bufferTwo;
    }

    @Override
    public final void close() {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
