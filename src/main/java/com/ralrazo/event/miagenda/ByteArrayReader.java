package com.ralrazo.event.miagenda;

/**
 * Reads the little-endian values of a recorded picture's bytes, as BinaryReader's display-list
 * reads need them: each read starts at position and moves it past the bytes it takes.
 */
public class ByteArrayReader {
    public final byte[] buffer;
    public int position;
    public final int end;

    public ByteArrayReader(byte[] buffer, int position, int end) {
        this.buffer = buffer;
        this.position = position;
        this.end = end;
    }

    public final int readUInt16() {
        int i = this.position;
        this.position = i + 2;
        return (this.buffer[i] & 255) | ((this.buffer[i + 1] & 255) << 8);
    }

    public final int readInt() {
        int i = this.position;
        this.position = i + 4;
        return (this.buffer[i] & 255) | ((this.buffer[i + 1] & 255) << 8) | ((this.buffer[i + 2] & 255) << 16) | ((this.buffer[i + 3] & 255) << 24);
    }

    public final int readInt32() {
        return readInt();
    }

    // The caller masks the result to read it unsigned.
    public final int readUInt32() {
        return readInt();
    }

    public final float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    // The maximum anisotropy of a sampling; 0 when the sampling is not anisotropic.
    public final int readAnisotropy() {
        return readInt();
    }
}
