/*
 * Holds a reference to a byte array plus an offset and length marking a range in it. Only the
 * array goes through a null check.
 */
package com.ralrazo.event.miagenda;

public final class ByteSlice {
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteSlice(byte[] bArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        this.data = bArr;
        this.offset = i;
        this.length = i2;
    }
}
