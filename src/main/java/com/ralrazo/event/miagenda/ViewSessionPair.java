/*
 * Immutable holder pairing a View with the ContentCaptureSession given for it; the session is kept
 * as a plain Object.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewSessionPair {
    public final Object session;
    public final View view;

    public ViewSessionPair(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }
}
