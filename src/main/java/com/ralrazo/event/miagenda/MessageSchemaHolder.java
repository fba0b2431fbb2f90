package com.ralrazo.event.miagenda;

import androidx.datastore.preferences.PreferencesProto;

public abstract class MessageSchemaHolder {
    /**
     * Built once when the class loads; every user shares this instance.
     */
    public static final MapEntryInfo schema = new MapEntryInfo(FieldType.STRING, FieldType.MESSAGE, PreferencesProto.Value.getDefaultInstance());
}
