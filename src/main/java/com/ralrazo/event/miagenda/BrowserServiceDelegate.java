package com.ralrazo.event.miagenda;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main thread through which a media browser service answers its clients.
 */
public class BrowserServiceDelegate extends Handler {
    public BrowserServiceDelegate() {
        super(Looper.getMainLooper());
    }
}
