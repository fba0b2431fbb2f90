/*
 * Computes a view's horizontal translation moved by the scene root's full width, with the
 * direction chosen by edge. Edge 0 always moves left and edge 2 always moves right. Edge 1 and any
 * other value choose left or right from the scene's layout direction.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class SlideTransition extends ColorUtils {
    public final int edge;

    public SlideTransition(int edge) {
        super();
        this.edge = edge;
    }

    @Override
    public final float calculateTranslation(ViewGroup sceneRoot, View view) {
        switch (this.edge) {
            case 0:
                return view.getTranslationX() - sceneRoot.getWidth();
            // With width 400 and translation 0, case 1 gives 400 in a right-to-left layout and
            // -400 in a left-to-right one.
            case 1: {
                WeakHashMap cache = ViewCompatCache.cache;
                // Layout direction 1 is right-to-left
                return sceneRoot.getLayoutDirection() == 1 ? view.getTranslationX() + sceneRoot.getWidth()
                        : view.getTranslationX() - sceneRoot.getWidth();
            }
            case 2:
                return view.getTranslationX() + sceneRoot.getWidth();
            // Any other edge value mirrors case 1: it moves left in right-to-left layouts and
            // right otherwise.
            default: {
                WeakHashMap cache = ViewCompatCache.cache;
                return sceneRoot.getLayoutDirection() == 1 ? view.getTranslationX() - sceneRoot.getWidth()
                        : view.getTranslationX() + sceneRoot.getWidth();
            }
        }
    }
}
