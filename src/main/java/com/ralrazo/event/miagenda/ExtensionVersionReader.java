/*
 * Wraps SdkExtensions.getExtensionVersion in a shared singleton and passes the extension id
 * through unchanged.
 */
package com.ralrazo.event.miagenda;

import android.os.ext.SdkExtensions;

public final class ExtensionVersionReader {
    public static final ExtensionVersionReader INSTANCE = new ExtensionVersionReader();

    public final int getExtensionVersion(int i) {
        return SdkExtensions.getExtensionVersion(i);
    }
}
