package com.ralrazo.event.miagenda;

import android.graphics.Rect;

import androidx.transition.Transition;

/**
 * A transition's epicenter: kind 0 the bounds of the view it was taken from, kind 1 a rect that
 * may be set later, none while it is empty.
 */
public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int kind;
    public final Rect rect;

    public RectEpicenterCallback(int kind, Rect rect) {
        this.kind = kind;
        this.rect = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        if (this.kind == 0) {
            return this.rect;
        }
        if (this.rect == null || this.rect.isEmpty()) {
            return null;
        }
        return this.rect;
    }
}
