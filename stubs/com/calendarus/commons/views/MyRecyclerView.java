// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The first visible position; setting it scrolls there.
    public int getScrollPosition() {
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        return first == null ? NO_POSITION : getChildAdapterPosition(first);
    }

    public void setScrollPosition(int position) {
        scrollToPosition(position);
    }
}
