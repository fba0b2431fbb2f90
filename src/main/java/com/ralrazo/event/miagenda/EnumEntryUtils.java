package com.ralrazo.event.miagenda;

import kotlin.enums.EnumEntries;

/** The entries list of an enum class, made by the Kotlin runtime. */
public final class EnumEntryUtils {

    private EnumEntryUtils() {
    }

    public static EnumEntries create(Enum[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }
}
