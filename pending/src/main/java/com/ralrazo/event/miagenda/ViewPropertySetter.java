package com.ralrazo.event.miagenda;

import android.view.View;

/**
 * Applies computeValue to the single View property chosen by propertyId.
 */
public final class ViewPropertySetter extends SwipeBehavior {
    public final int propertyId;

    public ViewPropertySetter(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public final boolean applyValue(float f, long time, View view, ClickAdapter clickAdapter) {
        // Ids are 0 alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY,
        // 7 translationX and 8 translationY. Any other id sets translationZ.
        switch (this.propertyId) {
            case 0:
                view.setAlpha(computeValue(f, time, view, clickAdapter));
                break;
            case 1:
                view.setElevation(computeValue(f, time, view, clickAdapter));
                break;
            case 2:
                view.setRotation(computeValue(f, time, view, clickAdapter));
                break;
            case 3:
                view.setRotationX(computeValue(f, time, view, clickAdapter));
                break;
            case 4:
                view.setRotationY(computeValue(f, time, view, clickAdapter));
                break;
            case 5:
                view.setScaleX(computeValue(f, time, view, clickAdapter));
                break;
            case 6:
                view.setScaleY(computeValue(f, time, view, clickAdapter));
                break;
            case 7:
                view.setTranslationX(computeValue(f, time, view, clickAdapter));
                break;
            case 8:
                view.setTranslationY(computeValue(f, time, view, clickAdapter));
                break;
            default:
                view.setTranslationZ(computeValue(f, time, view, clickAdapter));
                break;
        }
        // Returns the inherited consumed flag, whichever property was set.
        return this.consumed;
    }
}
