package com.ralrazo.event.miagenda;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * How a text view's layout is measured when its text is auto-sized.
 */
public class TextLayoutStrategy {
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    public void applyTextDirection(StaticLayout.Builder staticLayoutBuilder, TextView textView) {
    }
}
