package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.PathParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * Reads one point of a motion path as a PointF, scaled by the given factor: the served lottie
 * PathParser does the reading; this hands it to KeyframeValueParser as a ComposeContext.
 */
public final class PointValueParser implements ComposeContext {
    public static final PointValueParser INSTANCE = new PointValueParser();

    @Override
    public Object readJsonValue(JsonReader reader, float scale) throws IOException {
        return PathParser.INSTANCE.parse(reader, scale);
    }
}
