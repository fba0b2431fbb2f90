/*
 * Holds one shared AppRuntimeHelper, built with 23 at class load.
 */
package com.ralrazo.event.miagenda;

public abstract class SharedConstants implements KeyedEntry {
    public static final AppRuntimeHelper sharedInstance = new AppRuntimeHelper(23);
}
