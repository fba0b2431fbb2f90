/*
 * ViewTimeCycle that writes its cycled value into the single View property chosen by propertyId at
 * construction.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

public final class ViewPropertySetter extends ViewTimeCycle {
    public final int propertyId;

    public ViewPropertySetter(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public final boolean setProperty(View view, float f, long time, KeyCache clickAdapter) {
        // 0 alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7
        // translationX, 8 translationY; any other id, not only 9, sets translationZ.
        switch (this.propertyId) {
            case 0:
                view.setAlpha(get(f, time, view, clickAdapter));
                break;
            case 1:
                view.setElevation(get(f, time, view, clickAdapter));
                break;
            case 2:
                view.setRotation(get(f, time, view, clickAdapter));
                break;
            case 3:
                view.setRotationX(get(f, time, view, clickAdapter));
                break;
            case 4:
                view.setRotationY(get(f, time, view, clickAdapter));
                break;
            case 5:
                view.setScaleX(get(f, time, view, clickAdapter));
                break;
            case 6:
                view.setScaleY(get(f, time, view, clickAdapter));
                break;
            case 7:
                view.setTranslationX(get(f, time, view, clickAdapter));
                break;
            case 8:
                view.setTranslationY(get(f, time, view, clickAdapter));
                break;
            default:
                view.setTranslationZ(get(f, time, view, clickAdapter));
                break;
        }
        // Returns the mContinue flag inherited from ViewTimeCycle, as left by the get call above.
        return this.mContinue;
    }
}
