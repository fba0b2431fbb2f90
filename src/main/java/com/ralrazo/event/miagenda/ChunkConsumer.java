package com.ralrazo.event.miagenda;

import java.io.IOException;
import java.io.InputStream;

/** Reads the next length bytes of a stream into its own buffer. */
public interface ChunkConsumer {
    void readChunk(InputStream stream, int length) throws IOException;
}
