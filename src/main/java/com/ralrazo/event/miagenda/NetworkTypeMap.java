/*
 * Builds a table from each WorkManager NetworkType ordinal to a case number from 1 to 5 for switch
 * statements; slots that are not written stay 0.
 */
package com.ralrazo.event.miagenda;

import androidx.work.NetworkType;

public abstract class NetworkTypeMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$NetworkRequirement = new int[NetworkType.values().length];

    static {
        // Each write has its own try, so a constant missing at runtime throws NoSuchFieldError,
        // which is swallowed. That slot stays 0 while the rest still fill; for example,
        // CONNECTED's ordinal holds 2.
        try {
            $SwitchMap$com$calendar$event$miagenda$NetworkRequirement[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$NetworkRequirement[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$NetworkRequirement[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$NetworkRequirement[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$NetworkRequirement[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
