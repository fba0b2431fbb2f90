package com.ralrazo.event.miagenda;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A queue of byte records kept in one file used as a ring: a 16-byte header whose first int is
 * the file length, then the records, wrapping from the end of the file back to just after the header.
 */
public final class FileQueue implements Closeable {
    public static final int HEADER_LENGTH = 16;

    public final RandomAccessFile raf;
    public final int fileLength;

    public FileQueue(File file) throws IOException {
        this.raf = new RandomAccessFile(file, "rwd");
        this.raf.seek(0);
        this.fileLength = this.raf.readInt();
    }

    /**
     * A position past the end of the file continues just after the header.
     */
    public final int wrapPosition(int position) {
        return position < this.fileLength ? position : (position + HEADER_LENGTH) - this.fileLength;
    }

    /**
     * Reads count bytes from position on, continuing after the header when the file ends first.
     */
    public final void readRing(int position, byte[] buffer, int offset, int count) throws IOException {
        int start = wrapPosition(position);
        if (start + count <= this.fileLength) {
            this.raf.seek(start);
            this.raf.readFully(buffer, offset, count);
            return;
        }
        int beforeEnd = this.fileLength - start;
        this.raf.seek(start);
        this.raf.readFully(buffer, offset, beforeEnd);
        this.raf.seek(HEADER_LENGTH);
        this.raf.readFully(buffer, offset + beforeEnd, count - beforeEnd);
    }

    @Override
    public final void close() throws IOException {
        this.raf.close();
    }
}
