package com.ralrazo.event.miagenda;

/**
 * Reads one value of a recorded display list (such as an image) from the reader.
 */
public interface Invoker {
    Object read(BinaryReader reader);

    // The same read, under the name that the converters call.
    default Object invoke(BinaryReader reader) {
        return read(reader);
    }
}
