/*
 * Builds a short toast when run and shows it at the gravity and offsets given at construction; all
 * five values are fixed in final fields, so each run of one instance shows the same toast.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast at the given gravity and offsets; posted to the UI thread.
 */
public final class ToastRunnable implements Runnable {
    private final Context context;
    private final String message;
    private final int gravity;
    private final int xOffset;
    private final int yOffset;

    public ToastRunnable(Context context, String message, int gravity, int xOffset, int yOffset) {
        this.context = context;
        this.message = message;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void run() {
        // LENGTH_SHORT fixes the display time, so callers choose only the text and the position.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
