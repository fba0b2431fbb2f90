/*
 * Holds one shared Serializer built with the DEFAULT converter type.
 */
package com.ralrazo.event.miagenda;

public abstract class DefaultSerializerHolder {
    public static final Serializer defaultSerializer = new Serializer(ConverterType.DEFAULT);
}
