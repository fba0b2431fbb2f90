package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * Reads one value of an animation file from the JSON reader, scaling lengths by the given factor.
 */
public interface ComposeContext {
    Object readJsonValue(JsonReader reader, float scale) throws IOException;
}
