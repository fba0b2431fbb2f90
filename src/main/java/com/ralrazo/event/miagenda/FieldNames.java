package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * The field names under which MapEntryEncoder writes a map entry.
 */
public final class FieldNames {
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");
}
