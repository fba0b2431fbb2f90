package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

/**
 * The shared view translation callback that ViewTranslationHelper installs (compose internals).
 * Stand-in: this app shows no translated compose content, so it handles no request and lets the
 * system fall back.
 */
public final class ContentTranslationCallback implements ViewTranslationCallback {

    public static final ContentTranslationCallback INSTANCE = new ContentTranslationCallback();

    private ContentTranslationCallback() {
    }

    @Override
    public boolean onShowTranslation(View view) {
        return false;
    }

    @Override
    public boolean onHideTranslation(View view) {
        return false;
    }

    @Override
    public boolean onClearTranslation(View view) {
        return false;
    }
}
