/*
 * Builds a table from each SharingCommand ordinal to a switch case number from 1 to 3, for use by
 * switch statements over that enum.
 */
package com.ralrazo.event.miagenda;

public abstract class CommandSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$SharingCommand;

    static {
        int[] mapping = new int[SharingCommand.values().length];
        // Each write is guarded on its own, so a constant that is absent at run time leaves its
        // entry at 0 and does not stop class initialization.
        try {
            mapping[SharingCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SharingCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SharingCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calendar$event$miagenda$SharingCommand = mapping;
    }
}
