package com.ralrazo.event.miagenda;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that StreamMediaDataSource reads at any position: marked at its start, a seek
 * back resets to the mark, a seek forward skips.
 */
public final class MediaStream {
    public final InputStream input;
    public long position;

    public MediaStream(InputStream input) {
        this.input = input;
        input.mark(Integer.MAX_VALUE);
    }

    public final void seek(long target) throws IOException {
        if (target < this.position) {
            this.input.reset();
            this.position = 0;
        }
        while (this.position < target) {
            long skipped = this.input.skip(target - this.position);
            if (skipped <= 0) {
                throw new IOException("Cannot seek to " + target);
            }
            this.position += skipped;
        }
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.input.read(buffer, offset, length);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
