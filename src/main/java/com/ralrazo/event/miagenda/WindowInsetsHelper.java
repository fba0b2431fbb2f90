/*
 * Static pass-throughs to View's insets calls: dispatch runs the view and its children, apply runs
 * only the view's own handler, request asks for a new pass.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestWindowInsets(View view) {
        view.requestApplyInsets();
    }
}
