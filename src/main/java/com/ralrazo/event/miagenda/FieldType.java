package com.ralrazo.event.miagenda;

/**
 * The declared type of a message field, with the Java type that holds its value.
 */
public enum FieldType {
    DOUBLE(JavaType.DOUBLE),
    FLOAT(JavaType.FLOAT),
    INT64(JavaType.LONG),
    UINT64(JavaType.LONG),
    INT32(JavaType.INT),
    FIXED64(JavaType.LONG),
    FIXED32(JavaType.INT),
    BOOL(JavaType.BOOLEAN),
    STRING(JavaType.STRING),
    GROUP(JavaType.MESSAGE),
    MESSAGE(JavaType.MESSAGE),
    BYTES(JavaType.BYTE_STRING),
    UINT32(JavaType.INT),
    ENUM(JavaType.ENUM),
    SFIXED32(JavaType.INT),
    SFIXED64(JavaType.LONG),
    SINT32(JavaType.INT),
    SINT64(JavaType.LONG);

    private final JavaType javaType;

    FieldType(JavaType javaType) {
        this.javaType = javaType;
    }

    public final JavaType getJavaType() {
        return this.javaType;
    }

    /**
     * Whether a field holds one value, a list of them (packed or not) or a map.
     */
    public enum CollectionKind {
        SCALAR,
        VECTOR,
        PACKED_VECTOR,
        MAP
    }
}
