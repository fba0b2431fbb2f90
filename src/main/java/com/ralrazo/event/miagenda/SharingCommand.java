/*
 * Three commands, START, STOP and STOP_AND_RESET_REPLAY_CACHE, are exposed through getEntries from
 * a list built once from values().
 */
package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    private static final EnumEntries $ENTRIES = ErrorReporter.entriesOf(values());

    @NotNull
    public static EnumEntries getEntries() {
        return SharingCommand.$ENTRIES;
    }
}
