/*
 * Single static wrapper that points a MediaMetadataRetriever at a MediaDataSource, so metadata is
 * read from bytes supplied by that source.
 */
package com.ralrazo.event.miagenda;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaMetadataUtils {
    public static void applyDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
        mediaMetadataRetriever.setDataSource(mediaDataSource);
    }
}
