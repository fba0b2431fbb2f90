/*
 * Returns the content capture session that the framework keeps for the given view.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureHelper {

    public static ContentCaptureSession getCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
