// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of colour swatches; touching one picks it, raises it above the others and reports its
 * index and colour to listener.
 */
public class LineColorPicker extends LinearLayout {
    public ArrayList<Integer> colors = new ArrayList<>();
    public int lastColorIndex = -1;
    public int unselectedMargin;
    public int pickerWidth;
    public boolean isInitialized;
    public Function2<Integer, Integer, Unit> listener;

    public LineColorPicker(Context context) {
        this(context, null);
    }

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        unselectedMargin = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void updateColors(ArrayList<Integer> newColors, int selectedIndex) {
        colors = newColors;
        lastColorIndex = selectedIndex;
        isInitialized = false;
        removeAllViews();
        for (int c : colors) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(c);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.topMargin = unselectedMargin;
            params.bottomMargin = unselectedMargin;
            addView(swatch, params);
        }
        select(selectedIndex);
        isInitialized = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pickerWidth == 0) {
            pickerWidth = getWidth();
        }
        if (colors.isEmpty() || pickerWidth == 0) {
            return false;
        }
        int index = (int) (event.getX() / ((float) pickerWidth / colors.size()));
        index = Math.max(0, Math.min(colors.size() - 1, index));
        if (index != lastColorIndex) {
            select(index);
            if (listener != null) {
                listener.invoke(index, colors.get(index));
            }
        }
        return true;
    }

    private void select(int index) {
        setMargin(lastColorIndex, unselectedMargin);
        lastColorIndex = index;
        setMargin(index, 0);
    }

    private void setMargin(int index, int margin) {
        View child = getChildAt(index);
        if (child != null) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            params.topMargin = margin;
            params.bottomMargin = margin;
            child.requestLayout();
        }
    }
}
