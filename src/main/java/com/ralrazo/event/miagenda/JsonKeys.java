package com.ralrazo.event.miagenda;

public abstract class JsonKeys {
  public static final JsonOptions ENTRY_FIELD_KEY = JsonOptions.of("ef");
  public static final JsonOptions TYPE_VERSION_KEYS = JsonOptions.of("ty", "v");
}
