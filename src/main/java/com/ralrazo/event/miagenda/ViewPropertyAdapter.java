/*
 * Writes one animated value to a View property. apply evaluates the inherited curve at f through
 * valueAt and passes the result to the setter that propertyId selects.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public final class ViewPropertyAdapter extends ViewPropertyCurve {
    // Selects which view property the curve value is written to
    public final int propertyId;

    public ViewPropertyAdapter(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public final void apply(float f, View view) {
        // Codes 0 to 10 map to alpha, elevation, pivotX, pivotY, rotation, rotationX, rotationY,
        // scaleX, scaleY, translationX and translationY. Any other value, negatives included,
        // falls to translationZ. For example, propertyId 7 with valueAt(f) returning 1.5 sets
        // scaleX to 1.5.
        switch (this.propertyId) {
            case 0:
                view.setAlpha(valueAt(f));
                return;
            case 1:
                view.setElevation(valueAt(f));
                return;
            case 2:
                view.setPivotX(valueAt(f));
                return;
            case 3:
                view.setPivotY(valueAt(f));
                return;
            case 4:
                view.setRotation(valueAt(f));
                return;
            case 5:
                view.setRotationX(valueAt(f));
                return;
            case 6:
                view.setRotationY(valueAt(f));
                return;
            case 7:
                view.setScaleX(valueAt(f));
                return;
            case 8:
                view.setScaleY(valueAt(f));
                return;
            case 9:
                view.setTranslationX(valueAt(f));
                return;
            case 10:
                view.setTranslationY(valueAt(f));
                return;
            default:
                view.setTranslationZ(valueAt(f));
                return;
        }
    }
}
