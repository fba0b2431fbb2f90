package com.ralrazo.event.miagenda;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps one platform node; info is handed back to the platform as it is.
 */
public class AccessibilityNodeCompat {
    public final AccessibilityNodeInfo info;
    public int virtualDescendantId = -1;

    public AccessibilityNodeCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public AccessibilityNodeCompat(AccessibilityNodeInfo info, int unused) {
        this.info = info;
    }
}
