package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.Toast;

import java.util.Locale;

/** Small helpers shared by the dispatchers: locale, error toast, the capture script's states. */
public final class SharedUtils {
    /** The capture script's states in order: Undefined, Inactive, WaitingPort, Active, Skipped. */
    public static final int[] jsStateValues = {1, 2, 3, 4, 5};

    private SharedUtils() {
    }

    public static void showErrorToast(Context context, Exception e) {
        Toast.makeText(context, String.valueOf(e.getMessage() != null ? e.getMessage() : e), Toast.LENGTH_LONG).show();
    }

    /** Sets locale as the default and on context's resources. */
    public static void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Stops with an IllegalStateException carrying message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
