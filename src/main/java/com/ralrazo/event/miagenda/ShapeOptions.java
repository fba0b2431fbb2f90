/*
 * Holds a key table mapping "nm", "r" and "hd" to indices 0, 1 and 2.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class ShapeOptions
{

    public static final Options NAMES = Options.of("nm", "r", "hd");
}
