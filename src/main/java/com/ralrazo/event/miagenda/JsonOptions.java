/*
 * Lottie JSON name options; the index of a selected name follows the order listed.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class JsonOptions {
    public static final Options OPTIONS = Options.of("nm", "ind", "ks", "hd");
}
