/*
 * Registry of per-class encoders kept in two maps, converters and serializers. Every put into one
 * map is paired with a removal of that class from the other. The constructor installs serializers
 * for String, Boolean and Date. registerConverter moves a class into converters, replacing any
 * serializer, and returns the same registry so calls can chain.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.ObjectEncoder;
import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements TypeAdapterSource {
    public static final MapEntryEncoder NUMBER_CONVERTER = new MapEntryEncoder(0);
    public static final StringConverter STRING_CONVERTER = new StringConverter(0);
    /**
     * STRING_CONVERTER and BOOLEAN_CONVERTER are the same class, told apart only by the int passed
     * to the constructor.
     */
    public static final StringConverter BOOLEAN_CONVERTER = new StringConverter(1);
    public static final DateConverter DATE_CONVERTER = new DateConverter();
    public final HashMap converters = new HashMap<>();
    public final HashMap serializers = new HashMap<>();
    /**
     * Every registry shares the same static converter instances, including this default.
     */
    public final MapEntryEncoder defaultConverter = TypeAdapterRegistry.NUMBER_CONVERTER;
    public boolean serializeNulls = false;

    public TypeAdapterRegistry() {
        this.serializers.put(String.class, STRING_CONVERTER);
        this.converters.remove(String.class);
        this.serializers.put(Boolean.class, BOOLEAN_CONVERTER);
        this.converters.remove(Boolean.class);
        this.serializers.put(Date.class, DATE_CONVERTER);
        this.converters.remove(Date.class);
    }

    @Override
    public final TypeAdapterSource registerConverter(Class cls, ObjectEncoder objectEncoder) {
        this.converters.put(cls, objectEncoder);
        this.serializers.remove(cls);
        return this;
    }
}
