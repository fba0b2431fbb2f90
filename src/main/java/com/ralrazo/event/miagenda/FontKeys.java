/*
 * Prebuilt JSON name options for reading font family, name, style and ascent.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class FontKeys {
    public static final Options fontKeys = Options.of("fFamily", "fName", "fStyle", "ascent");
}
