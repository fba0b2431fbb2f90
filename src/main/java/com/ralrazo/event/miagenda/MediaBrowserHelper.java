/*
 * Abstract media browser adapter whose only behavior is handing the given
 * MediaBrowserServiceCompat straight to MediaBrowserAdapter.
 */
package com.ralrazo.event.miagenda;

import androidx.media.MediaBrowserServiceCompat;

public abstract class MediaBrowserHelper extends MediaBrowserAdapter {
    public MediaBrowserHelper(MediaBrowserServiceCompat service) {
        super(service);
    }
}
