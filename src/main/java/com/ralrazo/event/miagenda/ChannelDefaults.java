/*
 * Holds a default channel buffer size, computed once at class load from the
 * kotlinx.coroutines.channels.defaultBuffer system property.
 */
package com.ralrazo.event.miagenda;

public final class ChannelDefaults {
    public static final int DEFAULT_BUFFER;
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    static {
        DEFAULT_BUFFER = (int) BundleCompat2.systemPropertyInt(64, 1, 2147483646, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
