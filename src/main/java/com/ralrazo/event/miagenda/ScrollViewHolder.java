/*
 * Binds a scroll view root to the linear-layout container and text view inside it.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calendarus.commons.views.MyTextView;

public final class ScrollViewHolder implements ViewBinding {
    public final ScrollView scrollView;

    public final LinearLayout container;
    public final MyTextView textView;
    public ScrollViewHolder(ScrollView scrollView, LinearLayout linearLayout, MyTextView myTextView) {
        this.scrollView = scrollView;
        this.container = linearLayout;
        this.textView = myTextView;
    }

    /**
     * The scroll view is the root handed to callers that attach this binding.
     */
    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
