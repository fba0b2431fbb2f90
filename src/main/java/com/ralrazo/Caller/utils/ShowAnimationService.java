/*
 * An accessibility service whose event and interrupt callbacks both have empty bodies.
 */
package com.ralrazo.Caller.utils;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public class ShowAnimationService extends AccessibilityService {

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {

    }

    @Override
    public final void onInterrupt() {

    }
}
