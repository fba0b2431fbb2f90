/*
 * Holds a shared default SettingsSpec and builds one PreferencesSerializer at class load.
 */
package com.ralrazo.event.miagenda;

public abstract class ConfigDefaults {
    public static final SettingsSpec defaultSettings = new SettingsSpec((byte) 0, 15);

    static {
        new PreferencesSerializer();
    }
}
