package com.ralrazo.event.miagenda;

/**
 * Settings given as a flags byte and a size (ConfigDefaults keeps the default one).
 */
public final class SettingsSpec {
    public final byte flags;
    public final int size;

    public SettingsSpec(byte flags, int size) {
        this.flags = flags;
        this.size = size;
    }
}
