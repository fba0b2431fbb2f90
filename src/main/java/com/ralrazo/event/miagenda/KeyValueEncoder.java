/*
 * Serializes a CustomAttribute through the Firebase ObjectEncoder API as two fields, key and
 * value, using one shared stateless INSTANCE.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for {@link CustomAttribute}.
 */

public final class KeyValueEncoder implements ObjectEncoder {

    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();

    /**
     * Descriptors are built once and reused by every encode call, so each attribute is written
     * under the same field names "key" and "value".
     */
    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

    @Override
    public final void encode(Object obj, Object eventWriter) throws IOException {
        sr input = (sr) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) eventWriter;
        // Only CustomAttribute is accepted; any other sr implementation fails
        // here with a ClassCastException.
        CustomAttribute attribute = (CustomAttribute) input;
        writer.add(KEY_DESCRIPTOR, attribute.key);
        writer.add(VALUE_DESCRIPTOR, attribute.value);
    }

}
