package com.ralrazo.event.miagenda;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * An {@link #onGetEpicenter(Transition) epicenter callback} that returns the Rect passed into it;
 * in any mode other than 0 an empty or missing Rect yields null.
 */
public final class EpicenterRectCallback extends Transition.EpicenterCallback {

    public final Rect epicenter;
    public final int mode;

    /**
     * The Rect is kept by reference, so later changes to it show in the returned epicenter.
     */
    public EpicenterRectCallback(int mode, Rect rect) {
        this.mode = mode;
        this.epicenter = rect;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                // Mode 0 may return null or an empty Rect unchanged.
                return epicenter;
            default:
                Rect rect = this.epicenter;
                return (rect == null || rect.isEmpty()) ? null : rect;
        }
    }
}
