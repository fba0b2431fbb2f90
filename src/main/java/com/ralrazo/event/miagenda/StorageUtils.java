package com.ralrazo.event.miagenda;

import android.content.Context;

import java.io.File;

public abstract class StorageUtils {
    /**
     * Returns one directory per shared storage volume. An unavailable volume gives null.
     */
    public static File[] getMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
