package com.ralrazo.event.miagenda;

public abstract class MessageSchemaHolder {
    /**
     * Built once when the class loads; every user shares this instance.
     */
    public static final x21 schema = new x21(vw2.STRING, vw2.MESSAGE, MessageDescriptor.defaultInstance());
}
