package com.ralrazo.event.miagenda;

import android.os.Build;

/**
 * The device's API level, read once.
 */
public final class PlatformVersion {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;

    private PlatformVersion() {
    }
}
