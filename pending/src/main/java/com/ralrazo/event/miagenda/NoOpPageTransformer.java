/*
 * Overrides setValue with an empty body, leaving every page view untouched.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public final class NoOpPageTransformer extends KeyframeSpline {
    @Override
    public final void setValue(float position, View page) {
    }
}
