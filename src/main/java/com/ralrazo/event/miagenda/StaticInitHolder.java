/*
 * Loading this class calls RuntimeLoader.ensureLoaded once, in its static initializer.
 */
package com.ralrazo.event.miagenda;

public final class StaticInitHolder implements LoadableType {
    static {
        RuntimeLoader.ensureLoaded();
    }
}
