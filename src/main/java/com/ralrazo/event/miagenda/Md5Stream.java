/*
 * In-memory OutputStream that appends every written byte to a growable buffer and feeds the same
 * bytes to its own MD5 digest. toString decodes the buffered bytes as UTF-8. Both write methods
 * grow the buffer the same way: double the length, at least what is needed, capped at maxCapacity
 * unless more is required. close only sets the closed flag.
 */
package com.ralrazo.event.miagenda;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

public final class Md5Stream extends OutputStream {
    public int capacity;
    public boolean closed;
    public int count;
    public byte[] buffer;
    public String text;
    public final int maxCapacity;
    /**
     * This instance's own digest, so streams written at once do not mix their bytes.
     */
    public final MessageDigest md5;

    {
        // The instance initializer runs before the constructor body. A getInstance failure is
        // rethrown unchecked through sneakyThrow.
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public Md5Stream() {
        this.buffer = new byte[32];
        // 2147483639 is Integer.MAX_VALUE minus 8; growth goes past it to MAX_VALUE only when more
        // is needed.
        this.maxCapacity = 2147483639;
        this.capacity = 32;
        md5.reset();
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final synchronized void write(int b) {
        int needed = this.count + 1;
        byte[] current = this.buffer;
        // Growth example: with a 32-byte buffer that is full, one more byte makes needed 33 and
        // newCapacity 64. An overflowed needed becomes negative, reaches the needed < 0 check and
        // throws OutOfMemoryError.
        if (needed - current.length > 0) {
            int length = current.length;
            int newCapacity = length << 1;
            if (newCapacity - needed < 0) {
                newCapacity = needed;
            }
            if (newCapacity - maxCapacity > 0) {
                if (needed < 0) {
                    throw new OutOfMemoryError();
                }
                if (needed > maxCapacity) {
                    newCapacity = Integer.MAX_VALUE;
                } else {
                    newCapacity = maxCapacity;
                }
            }
            this.capacity = newCapacity;
            current = this.buffer;
            this.buffer = Arrays.copyOf(current, capacity);
        }

        byte[] target = this.buffer;
        int position = this.count;
        target[position] = ((byte) b);
        this.count = position + 1;
        // Every stored byte is also fed to the digest, keeping the buffer and the digest in step.
        md5.update((byte) b);
    }

    @Override
    public final synchronized void write(byte[] b, int off, int len) {
        Intrinsics.checkNotNullParameter(b, "b");
        int needed = this.count + len;
        byte[] current = this.buffer;
        if (needed - current.length > 0) {
            int length = current.length;
            int newCapacity = length << 1;
            // Example: count 32, len 100 gives needed 132. Doubling 32 to 64 falls short, so
            // capacity becomes 132.
            if (newCapacity - needed < 0) {
                newCapacity = needed;
            }
            if (newCapacity - maxCapacity > 0) {
                if (needed < 0) {
                    throw new OutOfMemoryError();
                }
                if (needed > maxCapacity) {
                    newCapacity = Integer.MAX_VALUE;
                } else {
                    newCapacity = maxCapacity;
                }
            }
            this.capacity = newCapacity;
            current = this.buffer;
            this.buffer = Arrays.copyOf(current, capacity);
        }

        // arraycopy runs before count and the digest change, so a bad off/len range throws and
        // leaves both unchanged.
        System.arraycopy(b, off, this.buffer, count, len);
        count += len;
        md5.update(b, off, len);
    }

    @Override
    public final synchronized String toString() {
        // Only the first count bytes are decoded; spare capacity is ignored.
        byte[] bytes = this.buffer;
        int offset = 0;
        int length = this.count;
        Charset charset = Charsets.UTF_8;
        return new String(bytes, offset, length, charset);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
