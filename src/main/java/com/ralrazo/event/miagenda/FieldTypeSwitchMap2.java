/*
 * Builds one lookup table that maps each FieldType constant's ordinal to a fixed case number from
 * 1 to 17, filled once when the class loads. Switch code reads the number for a constant and
 * branches on it, so the cases stay stable even if the enum's constants are reordered. Each
 * assignment sits in its own try block, so a constant that cannot be resolved leaves its slot at 0
 * without stopping the others.
 */
package com.ralrazo.event.miagenda;

public abstract class FieldTypeSwitchMap2 {
    /**
     * Length comes from FieldType.values(), so any ordinal indexes safely; slots that are never
     * assigned keep the Java default 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$ProtoFieldType = new int[FieldType.values().length];

    static {
        // For example, if BOOL's ordinal were 5, slot 5 would hold 1, and a switch on that value
        // would take case 1.
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // MESSAGE gets 10, the same as its place in this alphabetical list of constants.
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // UINT64 gets 17, the highest code; all seventeen codes are distinct, so no two constants
        // share a case.
        try {
            $SwitchMap$com$calendar$event$miagenda$ProtoFieldType[FieldType.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
