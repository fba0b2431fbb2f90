// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// Written from its callers in this app: constructors for layout inflation and the members they use.
package com.calendarus.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    // Told when the list is scrolled to its first or its last item, to load more there.
    public interface EndlessScrollListener {
        void loadPreviousEvents();

        void loadNextEvents();
    }

    private EndlessScrollListener endlessScrollListener;
    // Item counts at the last calls, so each edge is reported once until items are added.
    private int topCount = -1;
    private int bottomCount = -1;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEndlessScrollListener(EndlessScrollListener listener) {
        endlessScrollListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        Adapter<?> adapter = getAdapter();
        if (endlessScrollListener == null || adapter == null || getChildCount() == 0) {
            return;
        }
        int count = adapter.getItemCount();
        if (dy < 0 && getChildAdapterPosition(getChildAt(0)) == 0 && topCount != count) {
            topCount = count;
            endlessScrollListener.loadPreviousEvents();
        } else if (dy > 0 && getChildAdapterPosition(getChildAt(getChildCount() - 1)) == count - 1 && bottomCount != count) {
            bottomCount = count;
            endlessScrollListener.loadNextEvents();
        }
    }

    // The first visible position; setting it scrolls there.
    public int getScrollPosition() {
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        return first == null ? NO_POSITION : getChildAdapterPosition(first);
    }

    public void setScrollPosition(int position) {
        scrollToPosition(position);
    }

    // Drag-to-select: the app hands in its listener (SettingsLoader, which holds no drag-select
    // methods) and marks where a long press starts a drag; this stand-in keeps both and selects
    // no range, so a long press selects its one item.
    private Object dragListener;
    private int dragStartPosition = NO_POSITION;

    public void setupDragListener(Object listener) {
        dragListener = listener;
    }

    public void setDragSelectActive(int position) {
        dragStartPosition = position;
    }
}
