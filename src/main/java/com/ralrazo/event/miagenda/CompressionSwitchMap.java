/*
 * Lookup table from FileExtension ordinal to switch case: ZIP gives 1, GZIP 2, any other constant
 * 0.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.network.FileExtension;

public abstract class CompressionSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$ArchiveFormat = new int[FileExtension.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which is swallowed so its slot stays 0.
        try {
            $SwitchMap$com$calendar$event$miagenda$ArchiveFormat[FileExtension.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$ArchiveFormat[FileExtension.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
