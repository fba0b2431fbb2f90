package com.ralrazo.event.miagenda;

import androidx.core.view.WindowInsetsCompat;

/** A view's window insets, handed on to androidx's WindowInsetsCompat. */
public final class WindowInsetsWrapper {
    public final WindowInsetsCompat impl;

    public WindowInsetsWrapper(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int leftInset() {
        return impl.getSystemWindowInsetLeft();
    }

    public int topInset() {
        return impl.getSystemWindowInsetTop();
    }

    public int rightInset() {
        return impl.getSystemWindowInsetRight();
    }

    public int bottomInset() {
        return impl.getSystemWindowInsetBottom();
    }

    /** A copy whose system window insets are the given ones. */
    public WindowInsetsWrapper replaceInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
