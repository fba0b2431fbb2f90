package com.ralrazo.event.miagenda;

public abstract class MessageSchemaHolder {
    /**
     * Built once when the class loads; every user shares this instance.
     */
    public static final MapEntryInfo schema = new MapEntryInfo(FieldType.STRING, FieldType.MESSAGE, MessageDescriptor.defaultInstance());
}
