/*
 * Exposes ThreadType.MainUI under the shared name mainScreen.
 */
package com.ralrazo.event.miagenda;

public abstract class AppConstants {
    public static final ThreadType mainScreen = ThreadType.MainUI;
}
