/*
 * Static helpers for accessibility state descriptions, plus a RangeInfo factory whose arguments
 * are range type, minimum, maximum and current value, returned as Object.
 */
package com.ralrazo.event.miagenda;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class StateDescriptionCompat {
    public static Object createRangeInfo(int i, float f, float f2, float f3) {
        return new AccessibilityNodeInfo.RangeInfo(i, f, f2, f3);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }
}
