/*
 * Treats a whole byte array as a byte sequence whose first byte sits at OooOo00(), which is 0
 * here, and whose size() is the array length. Every range operation, including hashing, substring,
 * decoding, output and equality, reads the window from OooOo00() to OooOo00() + size(), so an
 * override of OooOo00 moves them all together.
 */
package com.ralrazo.event.miagenda;

import java.io.IOException;
import java.nio.charset.Charset;

public class LiteralByteString extends jc {
    private static final long serialVersionUID = 1;
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        // Zero in OooO0oO stands for "no hash yet"; equals only trusts cached hashes when both
        // sides are non-zero.
        OooO0oO = 0;
        // Fails with NullPointerException on a null array; the array itself is kept, so later
        // writes by the caller show through.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte OooO0o0(int i) {
        return bytes[i];
    }

    @Override
    public byte OooOO0O(int i) {
        return bytes[i];
    }

    @Override
    public final fh OooOOO() {
        int offset = OooOo00();
        return fh.OooO0oo(bytes, offset, size(), true);
    }

    @Override
    public final boolean OooOOO0() {
        int offset = OooOo00();
        int offset2 = size() + offset;
        return fo2.OooO00o.Oooo0OO(offset, bytes, offset2) == 0;
    }

    @Override
    public final int OooOOOO(int i, int i2) {
        int offset = OooOo00();
        Charset charset = gq0.OooO00o;
        // Folds the i2 bytes after the offset into the seed i; seed 1 with bytes {2, 3} gives
        // (1*31+2)*31+3 = 1026, and signed bytes count negative, so 0xFF adds -1.
        for (int i3 = offset; i3 < offset + i2; i3++) {
            i = (i * 31) + bytes[i3];
        }
        return i;
    }

    @Override
    public final nc OooOOOo(int i) {
        int length = nc.OooO0oo(0, i, size());
        // When the computed length is 0, the static nc.OooO0oo is returned instead of allocating a
        // new gc.
        return length == 0 ? nc.OooO0oo : new gc(bytes, OooOo00(), length);
    }

    @Override
    public final String OooOOo0(Charset charset) {
        // Decodes exactly size() bytes from the offset; malformed input is replaced by the String
        // constructor rather than thrown.
        return new String(bytes, OooOo00(), size(), charset);
    }

    @Override
    public final void OooOOoo(oh output) throws IOException {
        output.OooooO0(OooOo00(), bytes, size());
    }

    public int OooOo00() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof nc)) {
            return false;
        }
        if (size() != ((nc) obj).size()) {
            return false;
        }
        // Two size-0 sequences are equal whatever their concrete types.
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof LiteralByteString)) {
            // Other nc types decide equality themselves through their own equals.
            return obj.equals(this);
        }
        LiteralByteString literalByteString = (LiteralByteString) obj;
        int i = OooO0oO;
        int i2 = literalByteString.OooO0oO;
        // Two known, differing hashes settle inequality without scanning the bytes.
        if (i != 0 && i2 != 0 && i != i2) {
            return false;
        }
        int size = size();
        if (size > literalByteString.size()) {
            throw new IllegalArgumentException("Length too large: " + size + size());
        }
        if (size > literalByteString.size()) {
            throw new IllegalArgumentException(ArrayUtils.newBuilderIntStrings(size, "Ran off end of other: 0, ", ", ").append(literalByteString.size()).toString());
        }
        int offset = OooOo00() + size;
        int offset2 = OooOo00();
        int offset3 = literalByteString.OooOo00();
        // Each side is read from its own offset; the first differing byte ends the scan.
        while (offset2 < offset) {
            if (this.bytes[offset2] != literalByteString.bytes[offset3]) {
                return false;
            }
            offset2++;
            offset3++;
        }
        return true;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
