package com.ralrazo.event.miagenda;

import java.io.IOException;

/**
 * Encoder for {@link CustomAttribute}.
 */

public final class KeyValueEncoder implements Encoder {

    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();

    public static final FieldName KEY_DESCRIPTOR = FieldName.of("key");
    public static final FieldName VALUE_DESCRIPTOR = FieldName.of("value");

    @Override
    public final void encode(Object obj, Object eventWriter) throws IOException {
        CustomAttribute input = (CustomAttribute) obj;
        EventWriter writer = (EventWriter) eventWriter;
        // Only CustomAttributeImpl is accepted; any other CustomAttribute implementation fails
        // here with a ClassCastException.
        CustomAttributeImpl attribute = (CustomAttributeImpl) input;
        // The key is always written before the value.
        writer.add(KEY_DESCRIPTOR, attribute.key);
        writer.add(VALUE_DESCRIPTOR, attribute.value);
    }

}
