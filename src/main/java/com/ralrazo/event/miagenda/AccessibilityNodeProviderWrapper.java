/*
 * Platform AccessibilityNodeProvider that forwards each callback to its
 * AccessibilityNodeProviderCompat, wrapping incoming AccessibilityNodeInfo objects in
 * AccessibilityNodeCompat and unwrapping the info of returned ones.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat compat;

    public AccessibilityNodeProviderWrapper(AccessibilityNodeProviderCompat accessibilityNodeProviderCompat) {
        this.compat = accessibilityNodeProviderCompat;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // Creates a fresh AccessibilityNodeCompat around the platform node on each call before
        // handing it to addExtraData.
        this.compat.addExtraData(i, new AccessibilityNodeCompat(accessibilityNodeInfo), str, bundle);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        // A null node from createNode maps to a null info for the platform; otherwise the wrapped
        // info field is returned.
        AccessibilityNodeCompat accessibilityNodeCompatCreateNode = this.compat.createNode(i);
        if (accessibilityNodeCompatCreateNode == null) {
            return null;
        }
        return accessibilityNodeCompatCreateNode.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // getClass fails with NullPointerException only when compat is null; the search itself
        // always returns null, so text lookups never find nodes through this provider.
        this.compat.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int i) {
        // Same null mapping as createAccessibilityNodeInfo: no focused node gives null.
        AccessibilityNodeCompat accessibilityNodeCompatFindFocusNode = this.compat.findFocusNode(i);
        if (accessibilityNodeCompatFindFocusNode == null) {
            return null;
        }
        return accessibilityNodeCompatFindFocusNode.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return this.compat.performAction(i, i2, bundle);
    }
}
