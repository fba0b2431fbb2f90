/*
 * Abstract base that holds a MediaBrowserServiceCompat and an item list created empty in the
 * constructor. The callback handler and the messenger stay null until a subclass or caller assigns
 * them.
 */
package com.ralrazo.event.miagenda;

import android.os.Messenger;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;

public abstract class MediaServiceHelper {
    public final MediaBrowserServiceCompat service;
    public final ArrayList items;
    public BrowserServiceDelegate callbackHandler;
    public Messenger messenger;

    public MediaServiceHelper(MediaBrowserServiceCompat mediaBrowserServiceCompat) {
        this.service = mediaBrowserServiceCompat;
        this.items = new ArrayList();
    }
}
