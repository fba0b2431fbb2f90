/*
 * Builds a lookup table from FieldType ordinals to the case numbers 1 through 17 when the class is
 * initialized, so a switch can branch on the table value rather than on the enum itself. Slots
 * start at zero, and no case uses zero, so any FieldType constant not listed here falls to a
 * switch's default branch. Each assignment sits in its own try block, so a NoSuchFieldError for
 * one missing constant skips only that entry and does not fail class initialization.
 */
package com.ralrazo.event.miagenda;

// Maps each field type's ordinal to the case index used by switch statements.
public abstract class FieldTypeSwitchMap3 {
    /**
     * The array is sized by the current number of FieldType constants, so every ordinal is a valid
     * index; any slot that is never assigned stays 0.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$WireFieldType = new int[FieldType.values().length];

    static {
        try {
            // Example: the slot at BOOL's ordinal gets 1, so a switch over this table sends BOOL
            // to its first case whatever that ordinal is.
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // UINT64 gets 17, the highest case number; the numbers follow the order of this
            // listing, not the enum's ordinals.
            $SwitchMap$com$calendar$event$miagenda$WireFieldType[FieldType.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
