package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.views.MyScrollView;

/** Told the vertical position of a MyScrollView when it scrolls. */
public interface ScrollPositionListener {
    void onScrollPosition(MyScrollView scrollView, int position);
}
