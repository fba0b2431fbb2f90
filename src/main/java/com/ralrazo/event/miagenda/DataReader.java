package com.ralrazo.event.miagenda;

import java.io.Closeable;
import java.io.EOFException;

/**
 * Reads big-endian font data from a seekable source. Subclasses supply the byte reads, the
 * position, the length and close; the number reads are built on read(). No method declares a
 * checked exception: a short read ends in an EOFException thrown unchecked.
 */
public abstract class DataReader implements Closeable {

    public abstract int read(byte[] buffer, int offset, int length);

    public abstract long getPosition();

    public abstract void seek(long position);

    public abstract long length();

    /**
     * The next byte as 0..255, or -1 at the end of the data.
     */
    public int read() {
        byte[] one = new byte[1];
        return read(one, 0, 1) == 1 ? one[0] & 0xFF : -1;
    }

    public int readUnsignedByte() {
        int value = read();
        if (value < 0) {
            throw sneakyThrow(new EOFException());
        }
        return value;
    }

    public short readShort() {
        return (short) readUnsignedShort();
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /**
     * A table's leading 16.16 fixed-point version: 0x00010000 gives 1.0.
     */
    public float readHeader() {
        float major = readShort();
        return major + readUnsignedShort() / 65536.0F;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
