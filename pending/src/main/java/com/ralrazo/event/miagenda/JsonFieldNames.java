package com.ralrazo.event.miagenda;

public final class JsonFieldNames {
    /**
     * Key sets for JSON reading: "ef" on its own, and "nm" together with "v".
     */
    public static final Options efKey = Options.of("ef");
    public static final Options nmVKeys = Options.of("nm", "v");
    public TypedSourceFactory stringField;
    public FieldValue titleField;
    public FieldValue valueField;
    public FieldValue colorField;
    public FieldValue sizeField;
}
