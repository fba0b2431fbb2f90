/*
 * Exposes a BufferStream through the DataReader interface by forwarding each read, seek and
 * position query to it. All position state therefore stays in the source.
 */
package com.ralrazo.event.miagenda;

public final class ByteSourceAdapter extends DataReader {
    public final BufferStream source;

    public ByteSourceAdapter(BufferStream source) {
        this.source = source;
    }

    @Override
    public long length() {
        // Length is the size of source.buffer, whatever the current position.
        return this.source.buffer.length;
    }

    @Override
    public long getPosition() {
        return this.source.position;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return this.source.read(buffer, offset, length);
    }

    @Override
    public int readInt() {
        return this.source.readInt();
    }

    @Override
    public short readShort() {
        return this.source.readShort();
    }

    @Override
    public int readUnsignedByte() {
        return this.source.readUnsignedByte();
    }

    @Override
    public void seek(long position) {
        this.source.seek(position);
    }

    // Closing is a no-op.
    @Override
    public void close() {}
}
