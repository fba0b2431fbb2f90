/*
 * On each insets dispatch, stores the insets on the DrawerLayout, draws the status-bar background
 * only when the top system inset is positive, and returns the insets with the system window part
 * consumed.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DrawerLayout drawerLayout = (DrawerLayout) v;
        boolean isTopInset;
        if (insets.getSystemWindowInsetTop() > 0) {
            isTopInset = true;
        } else {
            isTopInset = false;
        }
        drawerLayout.mLastInsets = insets;
        drawerLayout.mDrawStatusBarBackground = isTopInset;
        // Drawing is skipped only when both checks fail; for example, a top inset of 0 with a null
        // background gives setWillNotDraw(true).
        drawerLayout.setWillNotDraw(!isTopInset && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}
