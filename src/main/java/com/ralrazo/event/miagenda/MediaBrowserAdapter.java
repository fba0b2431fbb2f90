/*
 * Abstract base that hands the MediaBrowserServiceCompat to MediaServiceHelper and also keeps it
 * in browserService for subclasses.
 */
package com.ralrazo.event.miagenda;

import androidx.media.MediaBrowserServiceCompat;

public abstract class MediaBrowserAdapter extends MediaServiceHelper implements MediaServiceCallbacks {
    public final MediaBrowserServiceCompat browserService;

    public MediaBrowserAdapter(MediaBrowserServiceCompat browserService) {
        super(browserService);
        this.browserService = browserService;
    }
}
