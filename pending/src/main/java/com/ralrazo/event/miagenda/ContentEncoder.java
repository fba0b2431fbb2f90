package com.ralrazo.event.miagenda;

import java.io.IOException;

public final class ContentEncoder implements RecordEncoder {

    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final FieldName CONTENT_DESCRIPTOR = FieldName.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a ContentPlaceholder and obj2 an EventWriter, or the casts throw.
        AbstractPlaceholder abstractPlaceholder = (AbstractPlaceholder) obj;
        ((EventWriter) obj2).add(CONTENT_DESCRIPTOR, ((ContentPlaceholder) abstractPlaceholder).content);
    }
}
