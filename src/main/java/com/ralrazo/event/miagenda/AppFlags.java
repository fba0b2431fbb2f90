package com.ralrazo.event.miagenda;

/**
 * Process-wide flags: openedAppSettings is set when the main screen sends the user to this app's
 * page in the system settings (MainActClickHandler 6).
 */
public final class AppFlags {
    public static boolean openedAppSettings;
}
