/*
 * Lottie JSON key set of six field names, matched by index.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class ShapeKeys {
    public static final Options keys = Options.of("s", "e", "o", "nm", "m", "hd");
}
