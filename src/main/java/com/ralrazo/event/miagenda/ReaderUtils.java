package com.ralrazo.event.miagenda;

import android.graphics.Color;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * Reads values of an animation file that are stored as JSON arrays.
 */
public final class ReaderUtils {
    /**
     * Reads a colour given as [r, g, b] or [r, g, b, a] fractions of 1 (0.5 is 127) and returns it opaque.
     */
    public static int readInt(JsonReader reader) throws IOException {
        reader.beginArray();
        int red = (int) (reader.nextDouble() * 255.0d);
        int green = (int) (reader.nextDouble() * 255.0d);
        int blue = (int) (reader.nextDouble() * 255.0d);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }
}
