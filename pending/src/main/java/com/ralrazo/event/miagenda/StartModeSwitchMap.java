package com.ralrazo.event.miagenda;

/**
 * Maps StartMode ordinals to 1-based case numbers. A constant missing at runtime is skipped, and
 * its slot stays 0.
 */
public abstract class StartModeSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$StartMode;

    static {
        int[] iArr = new int[StartMode.values().length];
        try {
            iArr[StartMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StartMode.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StartMode.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StartMode.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$calendar$event$miagenda$StartMode = iArr;
    }
}
