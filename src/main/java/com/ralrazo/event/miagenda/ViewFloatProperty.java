/*
 * Animatable float property over a View for androidx dynamic animations. Kind picks the single
 * View attribute that getValue reads and setValue writes: 0 alpha, 1 scaleX, 2 scaleY, 3 rotation,
 * 4 rotationX, and any other value rotationY.
 */
package com.ralrazo.event.miagenda;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import android.view.View;

public final class ViewFloatProperty extends FloatPropertyCompat {

    /**
     * Both accessors switch on this one final field, so reads and writes always address the same
     * attribute; an unknown kind maps to rotationY in each.
     */
    public final int kind;

    public ViewFloatProperty(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public final float getValue(Object object) {
        switch (this.kind) {
            case 0: {
                // The target is cast to View, so passing any other object fails with
                // ClassCastException.
                return ((View) object).getAlpha();
            }
            case 1: {
                return ((View) object).getScaleX();
            }
            case 2: {
                return ((View) object).getScaleY();
            }
            case 3: {
                return ((View) object).getRotation();
            }
            case 4: {
                return ((View) object).getRotationX();
            }
            default: {
                return ((View) object).getRotationY();
            }
        }
    }

    @Override
    public final void setValue(Object object, float value) {
        switch (this.kind) {
            case 0: {
                ((View) object).setAlpha(value);
                break;
            }
            case 1: {
                ((View) object).setScaleX(value);
                break;
            }
            case 2: {
                ((View) object).setScaleY(value);
                break;
            }
            case 3: {
                ((View) object).setRotation(value);
                break;
            }
            case 4: {
                ((View) object).setRotationX(value);
                break;
            }
            default: {
                ((View) object).setRotationY(value);
            }
        }
    }
}
