/*
 * Keeps a rolling text log in a file through a lazily opened FileQueue shared in logWriter. record
 * appends one line per event and then drops the oldest entries until the queue uses 65536 bytes or
 * fewer. name reads all queued entries back into one buffer and returns them as a UTF-8 string, or
 * null when the file is absent or the queue can't be opened. Both methods open the queue on first
 * use, and a failed open leaves the field null so that call does nothing. flush closes the queue
 * and clears the field so the next call reopens it.
 */
package com.ralrazo.event.miagenda;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

public final class FileLogWriter implements EventSink {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final File file;
    public FileQueue logWriter;

    public FileLogWriter(File file) {
        this.file = file;
    }

    @Override
    public final void flush() {
        ViewFinder.closeQuietly(this.logWriter);
        this.logWriter = null;
    }

    @Override
    public final String name() {
        File file = this.file;
        boolean exists = file.exists();
        String contents = null;
        PaintStateHolder holder;
        if (exists) {
            // Unlike record, this method first requires the file to exist, so reading never
            // creates a queue file.
            if (this.logWriter == null) {
                try {
                    this.logWriter = new FileQueue(file);
                } catch (IOException e) {
                    Objects.toString(file);
                }
            }
            FileQueue queueFile = this.logWriter;
            if (queueFile != null) {
                // Read the queued entries into a buffer sized to the file's used bytes
                int[] offset = {0};
                byte[] buffer = new byte[queueFile.usedBytes()];
                try {
                    this.logWriter.forEachEntry(new IndexedCallback(13, buffer, offset, false));
                } catch (IOException e) {
                }
                // Only the first offset[0] bytes of the buffer count as data, and that many are
                // copied into the result below.
                holder = new PaintStateHolder(buffer, offset[0]);
            } else {
                holder = null;
            }
        } else {
            holder = null;
        }
        byte[] bytes;
        if (holder == null) {
            bytes = null;
        } else {
            int count = holder.count;
            bytes = new byte[count];
            System.arraycopy((byte[]) holder.data, 0, bytes, 0, count);
        }
        // contents is never assigned, so an absent file or unopened queue yields null.
        return bytes != null ? new String(bytes, CHARSET) : contents;
    }

    @Override
    public final void record(long timestamp, String message) {
        File file = this.file;
        if (this.logWriter == null) {
            try {
                this.logWriter = new FileQueue(file);
            } catch (IOException e) {
                Objects.toString(file);
            }
        }
        if (this.logWriter != null) {
            try {
                if (message == null) {
                    // A null message is logged as the literal text null.
                    message = "null";
                }
                // For example, a 20000-character message keeps its last 16384 characters behind a
                // "..." prefix, 16387 characters in all.
                if (message.length() > 16384) {
                    message = "..." + message.substring(message.length() - 16384);
                }
                // CR and LF become spaces, so each entry is exactly one line, "timestamp message",
                // ended only by the %n separator; Locale.US keeps the number formatting fixed.
                byte[] bytes = String.format(Locale.US, "%d %s%n", new Object[]{Long.valueOf(timestamp), message.replaceAll("\r", " ").replaceAll("\n", " ")}).getBytes(CHARSET);
                this.logWriter.add(bytes);
                // Remove entries while the file holds more than 65536 bytes
                while (!this.logWriter.isEmpty()) {
                    if (this.logWriter.usedBytes() <= 65536) {
                        return;
                    }
                    // Trimming starts with the oldest entry, so the newest lines survive.
                    this.logWriter.removeFirst();
                }
            } catch (IOException unused) {
            }
        }
    }
}
