/*
 * Holds three static HashMaps shared across the process, created once when the class loads.
 */
package com.ralrazo.event.miagenda;

import java.util.HashMap;

public abstract class RegistryHolder {
    public static final HashMap registry = new HashMap();
    public static final HashMap byName = new HashMap();
    public static final HashMap byType = new HashMap();

    static {
        new HashMap();
    }
}
