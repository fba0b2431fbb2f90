package com.ralrazo.event.miagenda;

import android.content.Context;
import android.widget.Toast;

/** Small helpers shared by the dispatchers: error toast, the capture script's states. */
public final class SharedUtils {
    /** The capture script's states in order: Undefined, Inactive, WaitingPort, Active, Skipped. */
    public static final int[] jsStateValues = {1, 2, 3, 4, 5};

    private SharedUtils() {
    }

    public static void showErrorToast(Context context, Exception e) {
        Toast.makeText(context, String.valueOf(e.getMessage() != null ? e.getMessage() : e), Toast.LENGTH_LONG).show();
    }

    /** Stops with an IllegalStateException carrying message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
