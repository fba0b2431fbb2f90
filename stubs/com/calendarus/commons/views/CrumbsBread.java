// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/** A horizontally scrolling row whose items sit in itemsLayout. */
public class CrumbsBread extends HorizontalScrollView {
    public final LinearLayout itemsLayout;
    public int firstItemLeft;

    public CrumbsBread(Context context) {
        this(context, null);
    }

    public CrumbsBread(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
}
