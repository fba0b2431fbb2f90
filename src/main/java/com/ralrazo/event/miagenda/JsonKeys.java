/*
 * Prebuilt JsonReader.Options for the key "ef" and for "ty" then "v", matched by index.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class JsonKeys {
  public static final Options ENTRY_FIELD_KEY = Options.of("ef");
  public static final Options TYPE_VERSION_KEYS = Options.of("ty", "v");
}
