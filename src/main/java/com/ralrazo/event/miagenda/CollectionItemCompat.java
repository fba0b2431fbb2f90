/*
 * Holds one platform CollectionItemInfo; obtain passes its arguments unchanged to the platform
 * obtain, whose order is row index, row span, column index, column span, heading, selected.
 */
package com.ralrazo.event.miagenda;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemCompat {
    public final AccessibilityNodeInfo.CollectionItemInfo info;

    public CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.info = collectionItemInfo;
    }

    public static CollectionItemCompat obtain(int i, int i2, int i3, int i4, boolean z, boolean z2) {
        return new CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, z, z2));
    }
}
