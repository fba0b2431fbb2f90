/*
 * View binding that holds a layout's root scroll view, a radio group and a second scroll view;
 * getRoot returns the root.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

public final class ScrollViewBinding implements ViewBinding {
    public final RadioGroup radioGroup;
    public final ScrollView scrollViewBottom;
    public final ScrollView scrollViewTop;

    @Override
    public final View getRoot() {
        return this.scrollViewTop;
    }

    public ScrollViewBinding(ScrollView rootView, RadioGroup radioGroup2, ScrollView scrollView2) {
        // The first constructor argument is the root and is stored as scrollViewTop.
        this.scrollViewTop = rootView;
        this.radioGroup = radioGroup2;
        this.scrollViewBottom = scrollView2;
    }
}
