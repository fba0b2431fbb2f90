/*
 * Holds one shared Serializer, built with the DEFAULT converter type.
 */
package com.ralrazo.event.miagenda;

public abstract class SerializerHolder {
   public static final Serializer SERIALIZER = new Serializer(ConverterType.DEFAULT);
}
