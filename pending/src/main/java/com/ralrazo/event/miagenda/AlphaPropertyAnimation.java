/*
 * Drives one View property from a keyframe spline: the constructor fixes which property, and
 * setValue evaluates getValue at the given position and writes the result to that property of the
 * passed view.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public final class AlphaPropertyAnimation extends KeyframeSpline {
    public final int propertyId;

    public AlphaPropertyAnimation(int i) {
        this.propertyId = i;
    }

    @Override // com.ralrazo.event.miagenda.KeyframeSpline
    public final void setValue(float f, View view) {
        // Ids 0 to 8 pick alpha, elevation, rotation, rotationX, rotationY, scaleX, scaleY,
        // translationX and translationY in that order; any other id, such as 9 or -1, writes
        // translationZ.
        switch (this.propertyId) {
            case 0:
                view.setAlpha(getValue(f));
                return;
            case 1:
                view.setElevation(getValue(f));
                return;
            case 2:
                view.setRotation(getValue(f));
                return;
            case 3:
                view.setRotationX(getValue(f));
                return;
            case 4:
                view.setRotationY(getValue(f));
                return;
            case 5:
                view.setScaleX(getValue(f));
                return;
            case 6:
                view.setScaleY(getValue(f));
                return;
            case 7:
                view.setTranslationX(getValue(f));
                return;
            case 8:
                view.setTranslationY(getValue(f));
                return;
            default:
                view.setTranslationZ(getValue(f));
                return;
        }
    }
}
