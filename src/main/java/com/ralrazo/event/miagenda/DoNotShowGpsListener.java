/*
 * Click listener that ignores which button was pressed and stores GT_DO_NOT_SHOW_MISSING_GPS as
 * true under OneSignalPrefs.TAG.
 */
package com.ralrazo.event.miagenda;

import android.content.DialogInterface;

public final class DoNotShowGpsListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        OneSignalPrefs.putBoolean(OneSignalPrefs.TAG, "GT_DO_NOT_SHOW_MISSING_GPS", true);
    }
}
