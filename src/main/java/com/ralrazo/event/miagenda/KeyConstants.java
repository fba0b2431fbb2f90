/*
 * Lottie JSON reader options for the three keys nm, mm and hd.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class KeyConstants {
    public static final Options KEYS = Options.of("nm", "mm", "hd");
}
