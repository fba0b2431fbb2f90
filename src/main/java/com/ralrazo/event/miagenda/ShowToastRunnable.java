/*
 * Shows a toast built from a custom inflated layout carrying the given message, at a given gravity
 * and vertical offset for a given duration. All values are captured at construction and the work
 * is done only when run is called.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ShowToastRunnable implements Runnable {

    public final Activity activity;

    public final String message;

    public final int gravity;

    public final int yOffset;

    public final int duration;

    public ShowToastRunnable(Activity activity, String str, int i, int i2, int i3) {
        this.activity = activity;
        this.message = str;
        this.gravity = i;
        this.yOffset = i2;
        this.duration = i3;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        CoreUtils.checkNotNullParameter(activity, "$this_showCustomToast");
        String message = this.message;
        CoreUtils.checkNotNullParameter(message, "$message");
        // The message text view is looked up by id in whatever view inflate returns.
        View view = activity.getLayoutInflater().inflate(R.layout.layout_custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
        ((TextView) view.findViewById(R.id.tvToast)).setText(message);
        Toast toast = new Toast(activity);
        // The horizontal offset is fixed at 0; only the vertical offset can be set.
        toast.setGravity(this.gravity, 0, this.yOffset);
        // Passed straight to Toast, which expects LENGTH_SHORT or LENGTH_LONG.
        toast.setDuration(this.duration);
        toast.setView(view);
        toast.show();
    }
}
