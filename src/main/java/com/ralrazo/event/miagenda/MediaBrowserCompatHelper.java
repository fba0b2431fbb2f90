/*
 * Concrete MediaBrowserHelper tied to a compat media browser service, with no behavior of its own.
 */
package com.ralrazo.event.miagenda;

import androidx.media.MediaBrowserServiceCompat;

public final class MediaBrowserCompatHelper extends MediaBrowserHelper {
    public MediaBrowserCompatHelper(MediaBrowserServiceCompat service) {
        super(service);
    }
}
