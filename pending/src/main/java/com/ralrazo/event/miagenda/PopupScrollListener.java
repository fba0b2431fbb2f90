/*
 * Scroll listener for a ListPopupWindow's list that reacts only to a change in scroll state;
 * onScroll does nothing.
 */
package com.ralrazo.event.miagenda;

import android.widget.AbsListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final ListPopupWindow window;

    public PopupScrollListener(ListPopupWindow listPopupWindow) {
        this.window = listPopupWindow;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // This acts when a touch scroll starts while the popup's input method mode is not
        // INPUT_METHOD_NOT_NEEDED and it has content. OooOo is then unposted from OooOoo0 and run
        // at once.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && this.window.Oooo000.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED && this.window.Oooo000.getContentView() != null) {
            this.window.OooOoo0.removeCallbacks(this.window.OooOo);
            this.window.OooOo.run();
        }
    }
}
