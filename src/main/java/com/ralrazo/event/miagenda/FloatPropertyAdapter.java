/*
 * Adapts a platform FloatProperty to FloatPropertyCompat so the dynamic-animation library can read
 * and write it; reads unbox the returned Float and writes are forwarded unchanged.
 */
package com.ralrazo.event.miagenda;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import android.util.FloatProperty;

public final class FloatPropertyAdapter extends FloatPropertyCompat {
    public final FloatProperty property;

    public FloatPropertyAdapter(String name, FloatProperty property) {
        super(name);
        this.property = property;
    }

    @Override
    public final float getValue(Object target) {
        // Unboxing throws NullPointerException if the property returns null.
        return (Float) this.property.get(target);
    }

    @Override
    public final void setValue(Object target, float value) {
        this.property.setValue(target, value);
    }
}
