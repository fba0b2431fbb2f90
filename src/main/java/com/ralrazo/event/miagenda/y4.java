package com.ralrazo.event.miagenda;

import java.util.Arrays;

/** Kotlin's array helpers (copyInto, fill) under their shortened name, as the app's callers use them. */
public final class y4 {

    private y4() {
    }

    /** copyInto: src[start, end) into dst at destOffset. */
    public static void OoooOoo(int destOffset, int start, int end, int[] src, int[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    /** copyInto: src[start, end) into dst at destOffset. */
    public static void Ooooo00(int destOffset, int start, Object[] src, int end, Object[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    /** Fills scatter-table metadata with the all-empty control bytes. */
    public static void OoooooO(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
