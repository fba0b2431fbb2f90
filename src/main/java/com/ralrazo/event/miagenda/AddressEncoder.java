/*
 * Firebase ObjectEncoder that writes three fields of the given object into the encoder context,
 * under the keys name, code and address.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class AddressEncoder implements ObjectEncoder {
    /**
     * The encoder keeps no per-call state, so this one shared instance can serve every encode
     * call.
     */
    public static final AddressEncoder INSTANCE = new AddressEncoder();
    /**
     * Descriptors are built once at class load and reused by every encode call.
     */
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        as data = (as) obj;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) encoderContext;
        v7 model = (v7) data;
        String str = model.OooO00o;
        dataEncoderContext.add(NAME_KEY, str);
        String str2 = model.OooO0O0;
        dataEncoderContext.add(CODE_KEY, str2);
        dataEncoderContext.add(ADDRESS_KEY, model.OooO0OO);
    }
}
