/*
 * Static helper passing a content-capture importance mode straight to the view.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public abstract class ContentCaptureCompat {
    public static void setImportantForContentCapture(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }

}
