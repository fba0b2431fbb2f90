package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.PageMetadata;

/**
 * The session recorder's current session: the metadata of the page it records, null until a page
 * starts.
 */
public final class SessionSource {
    public PageMetadata pageMetadata;

    public PageMetadata getPageMetadata() {
        return this.pageMetadata;
    }
}
