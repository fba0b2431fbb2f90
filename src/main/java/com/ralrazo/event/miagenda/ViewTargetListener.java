package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

/**
 * Hides a leaving fragment's view once its exit transition ends and shows again the views that the
 * transition moved out.
 */
public final class ViewTargetListener extends TransitionListenerAdapter {
    public final View fragmentView;
    public final ArrayList exitingViews;

    public ViewTargetListener(View fragmentView, ArrayList exitingViews) {
        this.fragmentView = fragmentView;
        this.exitingViews = exitingViews;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        this.fragmentView.setVisibility(View.GONE);
        for (int i = 0; i < this.exitingViews.size(); i++) {
            ((View) this.exitingViews.get(i)).setVisibility(View.VISIBLE);
        }
    }
}
