/*
 * Static helpers over AccessibilityNodeInfo and its CollectionItemInfo: setters and getters pass
 * straight to the platform, while child and parent lookups wrap a found node in
 * AccessibilityNodeCompat and return null when the platform finds none.
 */
package com.ralrazo.event.miagenda;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CollectionCompat {
    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setTextSelectable(z);
    }

    /**
     * Argument order is heading, column index, row index, column span, row span, selected, row
     * title, column title, which differs from the row-first order of CollectionItemCompat.obtain;
     * for example (false, 2, 5, 1, 1, ...) gives column 2, row 5.
     */
    public static CollectionItemCompat createCollectionItemInfo(boolean z, int i, int i2, int i3, int i4, boolean z2, String str, String str2) {
        return new CollectionItemCompat(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(z).setColumnIndex(i).setRowIndex(i2).setColumnSpan(i3).setRowSpan(i4).setSelected(z2).setRowTitle(str).setColumnTitle(str2).build());
    }

    /**
     * A null child gives null rather than an empty wrapper, so callers must check for null.
     */
    public static AccessibilityNodeCompat getChild(AccessibilityNodeInfo accessibilityNodeInfo, int i, int i2) {
        AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(i, i2);
        if (child != null) {
            return new AccessibilityNodeCompat(child, 0);
        }
        return null;
    }

    /**
     * Takes an Object that must be a CollectionItemInfo; any other type throws ClassCastException,
     * and getRowTitle has the same rule.
     */
    public static String getColumnTitle(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getColumnTitle();
    }

    public static String getRowTitle(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getRowTitle();
    }

    public static AccessibilityNodeCompat getParent(AccessibilityNodeInfo accessibilityNodeInfo, int i) {
        AccessibilityNodeInfo parent = accessibilityNodeInfo.getParent(i);
        if (parent != null) {
            return new AccessibilityNodeCompat(parent, 0);
        }
        return null;
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String str) {
        accessibilityNodeInfo.setUniqueId(str);
    }
}
