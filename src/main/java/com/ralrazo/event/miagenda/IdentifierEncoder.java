/*
 * Firebase ObjectEncoder that writes one field, "identifier", taken from the object's OooO00o
 * string. A single shared INSTANCE and one FieldDescriptor built once serve all encodes.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // obj must be a k8 (seen as ns), and context an ObjectEncoderContext. Otherwise a
        // ClassCastException is thrown before anything is written.
        ns identifier = (ns) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        String id = ((k8) identifier).OooO00o;
        writer.add(IDENTIFIER_KEY, id);
    }
}
