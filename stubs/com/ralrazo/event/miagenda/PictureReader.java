package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.display.common.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the session recorder's reader of a recorded Skia picture (renderer input, not
 * rebuilt): reads the header fields in order, little-endian, from the picture's bytes.
 */
public class PictureReader {
    private final ByteBuffer buffer;

    public PictureReader(byte[] bytes) {
        this.buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public String readString(int length) {
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    public int readInt() {
        return buffer.getInt();
    }

    public Rect readRect() {
        return new Rect(buffer.getFloat(), buffer.getFloat(), buffer.getFloat(), buffer.getFloat());
    }

    public int readInfo() {
        return buffer.getInt();
    }
}
