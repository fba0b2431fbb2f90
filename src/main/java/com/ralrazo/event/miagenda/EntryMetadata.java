package com.ralrazo.event.miagenda;

/**
 * The declared types of a map field's key and value, and the value's default.
 */
public final class EntryMetadata {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Object defaultValue;

    public EntryMetadata(FieldType keyType, FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
