/*
 * Keeps a persistent FIFO of byte records in one RandomAccessFile, opened "rwd" so content is
 * written through. add appends after the last record, calling expandIfNecessary first. removeFirst
 * advances the first pointer, and forEachEntry walks the records oldest first. Every change writes
 * the 16-byte header through writeHeader before updating the in-memory fileLength, elementCount,
 * first and last. Those fields mirror the header. All positions are file offsets mapped back into
 * the ring by wrapPosition, and readRing and writeRing split any transfer that crosses the end of
 * the file.
 */
package com.ralrazo.event.miagenda;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.NoSuchElementException;

/**
 * A queue of byte records kept in one file used as a ring: a 16-byte header (file length, record
 * count, first and last record position), then the records, each a 4-byte length and its bytes,
 * wrapping from the end of the file back to just after the header. The file doubles when full.
 */
public final class FileQueue implements Closeable {
    public static final int HEADER_LENGTH = 16;
    public static final int INITIAL_LENGTH = 4096;

    /**
     * Opened "rwd", so every write reaches the file before the call returns.
     */
    public final RandomAccessFile raf;
    public int fileLength;
    public int elementCount;
    public QueueElement first;
    public QueueElement last;
    /**
     * One buffer reused by every writeHeader; its callers run under the queue's lock.
     */
    public final byte[] header = new byte[HEADER_LENGTH];

    /**
     * Opens the queue in file, creating it empty when it does not exist yet.
     */
    public FileQueue(File file) throws IOException {
        // A new file is built under a ".tmp" name and then renamed, so the real path only appears
        // once its header is fully written. The header is the initial length 4096 followed by
        // three zeros: no records and no first or last.
        if (!file.exists()) {
            File tmp = new File(file.getPath() + ".tmp");
            RandomAccessFile init = new RandomAccessFile(tmp, "rwd");
            try {
                init.setLength(INITIAL_LENGTH);
                init.seek(0);
                init.writeInt(INITIAL_LENGTH);
                init.writeInt(0);
                init.writeInt(0);
                init.writeInt(0);
            } finally {
                init.close();
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("Rename failed!");
            }
        }
        this.raf = new RandomAccessFile(file, "rwd");
        try {
            this.raf.seek(0);
            this.raf.readFully(this.header);
            this.fileLength = readInt(this.header, 0);
            // A header claiming more bytes than the file holds is refused rather than read past
            // the end.
            if (this.fileLength > this.raf.length()) {
                throw new IOException("File is truncated. Expected length: " + this.fileLength + ", Actual length: " + this.raf.length());
            }
            this.elementCount = readInt(this.header, 4);
            this.first = readElement(readInt(this.header, 8));
            this.last = readElement(readInt(this.header, 12));
        } catch (IOException e) {
            // Closes the file before rethrowing so a failed open leaves no handle behind.
            this.raf.close();
            throw e;
        }
    }

    /**
     * Big-endian, the same byte order RandomAccessFile.writeInt used when the header was first
     * made.
     */
    public static int readInt(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xff) << 24) + ((buffer[offset + 1] & 0xff) << 16) + ((buffer[offset + 2] & 0xff) << 8) + (buffer[offset + 3] & 0xff);
    }

    public static void writeInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) value;
    }

    public final void writeHeader(int length, int count, int firstPosition, int lastPosition) throws IOException {
        writeInt(this.header, 0, length);
        writeInt(this.header, 4, count);
        writeInt(this.header, 8, firstPosition);
        writeInt(this.header, 12, lastPosition);
        this.raf.seek(0);
        this.raf.write(this.header);
    }

    /**
     * The record at position; position 0 stands for no record.
     */
    public final QueueElement readElement(int position) throws IOException {
        if (position == 0) {
            // Position 0 never holds a record, since records start at 16 or later, so it marks the
            // empty first and last of an empty queue.
            return new QueueElement(0, 0);
        }
        byte[] length = new byte[4];
        readRing(position, length, 0, 4);
        return new QueueElement(position, readInt(length, 0));
    }

    /**
     * A position past the end of the file continues just after the header.
     */
    public final int wrapPosition(int position) {
        // Assumes at most one wrap. Example: with fileLength 4096, position 4100 maps to 4100 + 16
        // - 4096 = 20.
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
        // beforeEnd bytes are read up to the end of the file, and the rest come from just after
        // the header.
        int beforeEnd = this.fileLength - start;
        this.raf.seek(start);
        this.raf.readFully(buffer, offset, beforeEnd);
        this.raf.seek(HEADER_LENGTH);
        this.raf.readFully(buffer, offset + beforeEnd, count - beforeEnd);
    }

    public final void writeRing(int position, byte[] buffer, int offset, int count) throws IOException {
        int start = wrapPosition(position);
        if (start + count <= this.fileLength) {
            this.raf.seek(start);
            this.raf.write(buffer, offset, count);
            return;
        }
        int beforeEnd = this.fileLength - start;
        this.raf.seek(start);
        this.raf.write(buffer, offset, beforeEnd);
        this.raf.seek(HEADER_LENGTH);
        this.raf.write(buffer, offset + beforeEnd, count - beforeEnd);
    }

    public final synchronized boolean isEmpty() {
        return this.elementCount == 0;
    }

    /**
     * Bytes of the file in use, header included.
     */
    public final int usedBytes() {
        // Example with fileLength 4096. If first is at 16 and last is at 100 with length 10, the
        // result is 100 - 16 + 4 + 10 + 16 = 114. If the records wrapped, with first at 4000 and
        // last at 20 with length 10, it is 20 + 4 + 10 + 4096 - 4000 = 130. That is 96 bytes up to
        // the end of the file, 18 bytes after the header, and the 16-byte header.
        if (this.elementCount == 0) {
            return HEADER_LENGTH;
        }
        if (this.last.position >= this.first.position) {
            return (this.last.position - this.first.position) + 4 + this.last.length + HEADER_LENGTH;
        }
        return (this.last.position + 4 + this.last.length + this.fileLength) - this.first.position;
    }

    /**
     * Appends one record after the last, growing the file first when it lacks room.
     */
    public final synchronized void add(byte[] data) throws IOException {
        int length = data.length;
        expandIfNecessary(length + 4);
        boolean wasEmpty = isEmpty();
        // On an empty queue the record starts right after the header. Otherwise it starts right
        // after the last record's length prefix and data, wrapped.
        int position = wasEmpty ? HEADER_LENGTH : wrapPosition(this.last.position + 4 + this.last.length);
        QueueElement added = new QueueElement(position, length);
        byte[] lengthBytes = new byte[4];
        writeInt(lengthBytes, 0, length);
        writeRing(position, lengthBytes, 0, 4);
        writeRing(position + 4, data, 0, length);
        // The header is written before the fields change, so the file records the new count and
        // last position first.
        writeHeader(this.fileLength, this.elementCount + 1, wasEmpty ? position : this.first.position, position);
        this.last = added;
        this.elementCount++;
        if (wasEmpty) {
            this.first = this.last;
        }
    }

    /**
     * Doubles the file until dataLength more bytes fit, then moves records that had wrapped to the
     * start so that they follow on at the old end.
     */
    public final void expandIfNecessary(int dataLength) throws IOException {
        int remaining = this.fileLength - usedBytes();
        if (remaining >= dataLength) {
            return;
        }
        int previousLength = this.fileLength;
        int newLength;
        // Each doubling adds the old length to the free space. Example: with 4096 bytes, 10 free
        // and 110 needed, one pass gives 4106 free and a new length of 8192.
        do {
            remaining += previousLength;
            newLength = previousLength << 1;
            previousLength = newLength;
        } while (remaining < dataLength);
        this.raf.setLength(newLength);
        this.raf.getChannel().force(true);
        // Uses the old fileLength on purpose, since this.fileLength is only updated at the end.
        int endOfLast = wrapPosition(this.last.position + 4 + this.last.length);
        // When the records wrapped, the bytes from 16 up to the end of the last record are copied
        // to the old end of the file. This keeps them contiguous with the records before the old
        // end.
        if (endOfLast < this.first.position) {
            FileChannel channel = this.raf.getChannel();
            channel.position(this.fileLength);
            int count = endOfLast - HEADER_LENGTH;
            if (channel.transferTo(HEADER_LENGTH, count, channel) != count) {
                throw new AssertionError("Copied insufficient number of bytes!");
            }
        }
        if (this.last.position < this.first.position) {
            // The last record moves by the old length minus the header. Example: with an old
            // length of 4096, position 20 becomes 4096 + 20 - 16 = 4100.
            int newLastPosition = (this.fileLength + this.last.position) - HEADER_LENGTH;
            writeHeader(newLength, this.elementCount, this.first.position, newLastPosition);
            this.last = new QueueElement(newLastPosition, this.last.length);
        } else {
            writeHeader(newLength, this.elementCount, this.first.position, this.last.position);
        }
        this.fileLength = newLength;
    }

    /**
     * Hands each record, oldest first, to the reader with a stream over its bytes.
     */
    public final synchronized void forEachEntry(ValueAppender reader) throws IOException {
        // Reading is synchronized, so records cannot be added or removed during the walk. Each
        // step advances past the 4-byte prefix and the data.
        int position = this.first.position;
        for (int i = 0; i < this.elementCount; i++) {
            QueueElement current = readElement(position);
            // The reader gets a stream over this record's bytes together with its length.
            reader.appendValue(new QueueFileInputStream(this, current), current.length);
            position = wrapPosition(current.position + 4 + current.length);
        }
    }

    /**
     * Drops the oldest record; the queue must not be empty.
     */
    public final synchronized void removeFirst() throws IOException {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        // Removing the only record resets the queue: the header is set to 4096 with no records,
        // and a grown file is cut back to 4096 bytes.
        if (this.elementCount == 1) {
            writeHeader(INITIAL_LENGTH, 0, 0, 0);
            this.elementCount = 0;
            this.first = new QueueElement(0, 0);
            this.last = this.first;
            if (this.fileLength > INITIAL_LENGTH) {
                this.raf.setLength(INITIAL_LENGTH);
                this.raf.getChannel().force(true);
            }
            this.fileLength = INITIAL_LENGTH;
            return;
        }
        // The removed bytes are left in place; only the first pointer and the count move past
        // them.
        int newFirstPosition = wrapPosition(this.first.position + 4 + this.first.length);
        QueueElement newFirst = readElement(newFirstPosition);
        writeHeader(this.fileLength, this.elementCount - 1, newFirstPosition, this.last.position);
        this.elementCount--;
        this.first = newFirst;
    }

    @Override
    public final synchronized void close() throws IOException {
        this.raf.close();
    }
}
