/*
 * Holds a lookup table indexed by ApplicationFramework ordinal, used to switch on that enum.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.ApplicationFramework;

public abstract class FrameworkSwitchMap {
    public static final int[] $SwitchMap$com$microsoft$clarity$models$ApplicationFramework;

    static {
        // Sized from values() so every ordinal has a slot; Native maps to 1, ReactNative to 2, and
        // any other constant keeps 0.
        int[] nArray = new int[ApplicationFramework.values().length];
        nArray[ApplicationFramework.Native.ordinal()] = 1;
        nArray[ApplicationFramework.ReactNative.ordinal()] = 2;
        $SwitchMap$com$microsoft$clarity$models$ApplicationFramework = nArray;
    }
}
