/*
 * Firebase ObjectEncoder that writes a ContentPlaceholder as a single field named "content",
 * shared through INSTANCE.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ContentEncoder implements ObjectEncoder {

    public static final ContentEncoder INSTANCE = new ContentEncoder();
    /**
     * "content" is the key under which the placeholder's value appears in the encoded output.
     */
    public static final FieldDescriptor CONTENT_DESCRIPTOR = FieldDescriptor.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a ContentPlaceholder and obj2 an ObjectEncoderContext, or the casts throw.
        AbstractPlaceholder abstractPlaceholder = (AbstractPlaceholder) obj;
        ((ObjectEncoderContext) obj2).add(CONTENT_DESCRIPTOR, ((ContentPlaceholder) abstractPlaceholder).content);
    }
}
