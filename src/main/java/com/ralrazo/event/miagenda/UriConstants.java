package com.ralrazo.event.miagenda;

import android.net.Uri;

public abstract class UriConstants {
    public static final int defaultValue;

    static {
        // Always zero; the static block never assigns it anything else.
        defaultValue = 0;
        // The parsed Uris are not kept
        Uri.parse("*");
        Uri.parse("");
    }
}
