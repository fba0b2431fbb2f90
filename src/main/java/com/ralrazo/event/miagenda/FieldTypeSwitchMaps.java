/*
 * Tables that map the ordinals of FieldType and JavaType to small case numbers, 1 to 18 and 1 to 9
 * respectively, for use by switch statements. Each assignment sits in its own try block that
 * catches NoSuchFieldError, which Java throws when code refers to an enum constant that does not
 * exist at run time. If a constant is missing, its slot keeps the default 0 and the remaining
 * entries are still filled, so a switch on these tables treats the missing constant as having no
 * case.
 */
package com.ralrazo.event.miagenda;

public abstract class FieldTypeSwitchMaps {
    /**
     * Sized from the current FieldType.values(), so every ordinal has a slot; a slot left at 0
     * matches no case.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$FieldType = new int[FieldType.values().length];
    /**
     * Left blank here and assigned in the static block, only after the FieldType table has been
     * filled.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$JavaType;

    static {
        // DOUBLE gets case 1, and the following constants take consecutive numbers in the order
        // written, not in ordinal order.
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        // ENUM gets 18, the highest FieldType case number.
        try {
            $SwitchMap$com$calendar$event$miagenda$FieldType[FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        // Built the same way as the FieldType table, with its own length taken from
        // JavaType.values().
        $SwitchMap$com$calendar$event$miagenda$JavaType = new int[JavaType.values().length];
        try {
            $SwitchMap$com$calendar$event$miagenda$JavaType[JavaType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$JavaType[JavaType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$JavaType[JavaType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$JavaType[JavaType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$JavaType[JavaType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$JavaType[JavaType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$JavaType[JavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$JavaType[JavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        // MESSAGE gets 9, the highest JavaType case number.
        try {
            $SwitchMap$com$calendar$event$miagenda$JavaType[JavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
