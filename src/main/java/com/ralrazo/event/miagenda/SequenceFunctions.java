package com.ralrazo.event.miagenda;

import kotlin.jvm.internal.Lambda;

/** Functions handed to SequenceWrapper. */
public final class SequenceFunctions {
    /** Maps a sequence to its iterator, so a flattening SequenceWrapper walks each in turn. */
    public static final ValueMapper decorationDecoder = new IteratorOf();

    private SequenceFunctions() {
    }

    private static final class IteratorOf extends Lambda implements ValueMapper {
        IteratorOf() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            return ((EntryIterable) value).iterator();
        }
    }
}
