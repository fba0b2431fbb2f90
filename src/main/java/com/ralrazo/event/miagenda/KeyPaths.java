/*
 * Lottie JSON key sets: six character-level field names, and a set holding only "shapes". The
 * reader matches names by their index in each set.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class KeyPaths {
    public static final Options shapeKeys = Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final Options shapeListKeys = Options.of("shapes");
}
