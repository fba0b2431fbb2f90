/*
 * Accessors for a piece of clip content: its clip data, platform ContentInfo, source type and
 * flags.
 */
package com.ralrazo.event.miagenda;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentInfo {
   ClipData getClipData();

   ContentInfo getContentInfo();

   int getSourceType();

   int getFlags();
}
