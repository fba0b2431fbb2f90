/*
 * Immutable setting description with a label, a text description, a code, an enabled flag and a
 * minimum and maximum.
 */
package com.ralrazo.event.miagenda;

public final class ConfigEntry {
    public final String label;
    public final int code;
    public final boolean enabled;
    public final String description;
    public final int minValue;
    public final int maxValue;

    /**
     * The three ints map in order to code, minValue and maxValue, followed by label, description
     * and enabled.
     */
    public ConfigEntry(int i, int i2, int i3, String str, String str2, boolean z) {
        this.label = str;
        this.code = i;
        this.enabled = z;
        this.description = str2;
        this.minValue = i2;
        this.maxValue = i3;
    }
}
