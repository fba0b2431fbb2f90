/*
 * Two lookup tables turn enum ordinals into switch case numbers: JavaType BYTE_STRING, MESSAGE and
 * STRING give 1, 2 and 3, CollectionKind MAP, VECTOR and SCALAR give 1, 2 and 3, and unlisted
 * constants give 0.
 */
package com.ralrazo.event.miagenda;

public abstract class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$ValueKind = new int[JavaType.values().length];
    public static final int[] $SwitchMap$com$calendar$event$miagenda$FieldTypeInfo$CollectionKind;

    static {
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0.
        try {
            $SwitchMap$com$calendar$event$miagenda$ValueKind[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$ValueKind[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$ValueKind[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The second table is allocated here in the static block, sized by the current
        // CollectionKind values.
        $SwitchMap$com$calendar$event$miagenda$FieldTypeInfo$CollectionKind = new int[FieldType.CollectionKind.values().length];
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldTypeInfo$CollectionKind[FieldType.CollectionKind.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldTypeInfo$CollectionKind[FieldType.CollectionKind.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldTypeInfo$CollectionKind[FieldType.CollectionKind.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
