/*
 * Decorates a TransformationMethod. The wrapped method, if present, transforms the text first, and
 * EmojiCompat then processes the result when its load state is LOAD_STATE_SUCCEEDED. In layout
 * editor edit mode, the text is returned untouched. Focus changes are passed on to the wrapped
 * method when one exists.
 */
package com.ralrazo.event.miagenda;

import androidx.emoji2.text.EmojiCompat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationMethodWrapper implements TransformationMethod {

    public final TransformationMethod wrappedMethod;

    public TransformationMethodWrapper(TransformationMethod transformationMethod) {
        this.wrappedMethod = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Edit mode skips the wrapped method as well, not just the emoji step.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrappedMethod;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null result or an unfinished EmojiCompat load leaves the text exactly as the wrapped
        // method returned it.
        if (charSequence != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat instance = EmojiCompat.get();
            // The whole text, from 0 to its length, is processed.
            charSequence = instance.process(charSequence, 0, charSequence.length());
        }
        return charSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.wrappedMethod;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
