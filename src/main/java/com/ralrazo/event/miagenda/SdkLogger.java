package com.ralrazo.event.miagenda;

import android.util.Log;

/** Error log of the session recorder's web asset code. */
public final class SdkLogger {
    private SdkLogger() {
    }

    public static void error(String message) {
        Log.e("Clarity", message);
    }
}
