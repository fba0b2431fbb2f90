/*
 * Builds a lookup table from CoroutineStart ordinal to a fixed case number: DEFAULT 1, ATOMIC 2,
 * UNDISPATCHED 3, LAZY 4. Any slot whose constant is missing at runtime keeps 0, because its
 * NoSuchFieldError is swallowed.
 */
package com.ralrazo.event.miagenda;

import kotlinx.coroutines.CoroutineStart;

public abstract class StartModeSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$StartMode;

    static {
        int[] iArr = new int[CoroutineStart.values().length];
        try {
            iArr[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$calendar$event$miagenda$StartMode = iArr;
    }
}
