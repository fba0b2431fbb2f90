/*
 * Told when a drawable's animation ends; overriding the start notice is optional.
 */
package com.ralrazo.event.miagenda;

import android.graphics.drawable.Drawable;

public interface AnimationEndListener {
    default void onAnimationStart(Drawable drawable) {
    }

    void onAnimationEnd(Drawable drawable);
}
