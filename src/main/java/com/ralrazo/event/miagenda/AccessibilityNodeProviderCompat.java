/*
 * Pairs with AccessibilityNodeProviderWrapper: the no-argument constructor creates a platform
 * provider that forwards back into this object, and the other constructor keeps an existing
 * provider as it is.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityNodeProviderCompat {
    public final AccessibilityNodeProvider provider;

    public AccessibilityNodeProviderCompat() {
        this.provider = new AccessibilityNodeProviderWrapper(this);
    }

    /**
     * Base versions add no extra data, create no node, find no focus and handle no action.
     */
    public void addExtraData(int i, AccessibilityNodeCompat accessibilityNodeCompat, String str, Bundle bundle) {
    }

    public AccessibilityNodeCompat createNode(int i) {
        return null;
    }

    public AccessibilityNodeCompat findFocusNode(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public AccessibilityNodeProviderCompat(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.provider = accessibilityNodeProvider;
    }
}
