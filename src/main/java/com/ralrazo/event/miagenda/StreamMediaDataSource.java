/*
 * Adapts a MediaStream for Android media playback by serving reads at absolute offsets. It tracks
 * the stream's current position so that sequential reads need no seek. The size is reported as
 * unknown and close does nothing. Any failure sets the position to -1, so the next read always
 * seeks.
 */
package com.ralrazo.event.miagenda;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    public final MediaStream stream;
    public long position;

    public StreamMediaDataSource(MediaStream mediaStream) {
        this.stream = mediaStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        // A zero-length request returns 0 before the stream is touched.
        if (i2 == 0) {
            return 0;
        }
        if (j < 0) {
            return -1;
        }
        long j2 = this.position;
        MediaStream mediaStream = this.stream;
        try {
            if (j2 != j) {
                // Positions past the bytes still available cannot be reached
                if (j2 >= 0 && j >= mediaStream.input.available() + j2) {
                    return -1;
                }
                mediaStream.seek(j);
                this.position = j;
            }
            // Clamps the length to the bytes available; for example, 4096 requested with 1000 left
            // reads at most 1000.
            if (i2 > mediaStream.input.available()) {
                i2 = mediaStream.input.available();
            }
            int i3 = mediaStream.read(bArr, i, i2);
            // A negative count falls through to the failure path below.
            if (i3 >= 0) {
                this.position += i3;
                return i3;
            }
        } catch (IOException unused) {
        }
        // A failed read leaves the position unknown
        this.position = -1L;
        return -1;
    }
}
