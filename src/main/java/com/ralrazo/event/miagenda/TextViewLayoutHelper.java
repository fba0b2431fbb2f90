/*
 * Supplies TextView-specific answers for TextLayoutStrategy. It reports whether the view scrolls
 * horizontally, and copies the view's text direction heuristic onto a StaticLayout.Builder so the
 * built layout resolves direction as the view does.
 */
package com.ralrazo.event.miagenda;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextViewLayoutHelper extends TextLayoutStrategy {

    public TextViewLayoutHelper() {
        super();
    }

    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder staticLayoutBuilder, TextView textView) {
        staticLayoutBuilder.setTextDirection(textView.getTextDirectionHeuristic());
    }
}
