/*
 * Handles an unhandled key event by forwarding it to a static method on AppBarLayout.BaseBehavior,
 * together with the behavior, view and app bar layout captured at construction. That method's
 * boolean result becomes this callback's answer.
 */
package com.ralrazo.event.miagenda;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class UnhandledKeyListener2 implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View view;
    public final AppBarLayout layout;

    public UnhandledKeyListener2(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.view = view;
        this.layout = appBarLayout;
    }

    @Override
    public boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        return AppBarLayout.BaseBehavior.OooO00o(this.behavior, this.view, this.layout, view, event);
    }
}
