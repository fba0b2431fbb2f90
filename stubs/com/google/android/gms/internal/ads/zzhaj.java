// Stand-in for com.google.android.gms.internal.ads.zzhaj (Google Mobile Ads SDK internal protobuf
// writer), not served here.
package com.google.android.gms.internal.ads;

public final class zzhaj {
    private zzhaj() {
    }

    /** The number of bytes that value takes as an unsigned varint (1 to 5). */
    public static int zzD(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
