/*
 * Runnable that acts on a ListPopupWindow's drop-down list in one of two ways, chosen by the mode
 * given at construction. It either hides the list selection and asks for a new layout, or shows
 * the popup again so that more items can appear. Both branches do nothing when the drop-down list
 * is null.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.WeakHashMap;

public final class ListPopupTask implements Runnable {
    // 0 hides the list selection; any other value re-shows the popup once more items fit
    public final int mode;
    public final ListPopupWindow window;

    public ListPopupTask(ListPopupWindow listPopupWindow, int mode) {
        this.mode = mode;
        this.window = listPopupWindow;
    }

    @Override
    public final void run() {
        ListPopupWindow listPopupWindow = this.window;
        switch (this.mode) {
            case 0: {
                PopupListView list = listPopupWindow.mDropDownList;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            }
            default: {
                View view = listPopupWindow.mDropDownList;
                if (view != null) {
                    WeakHashMap map = ViewSupport.viewMap;
                    // The popup is shown again only when the list is attached, its adapter holds
                    // more items than it has laid-out children, and the child count is within
                    // mListItemExpandMaximum. For example, 10 items with 4 children and a maximum
                    // of 5 shows it again.
                    if (view.isAttachedToWindow() && listPopupWindow.mDropDownList.getCount() > listPopupWindow.mDropDownList.getChildCount()
                            && listPopupWindow.mDropDownList.getChildCount() <= listPopupWindow.mListItemExpandMaximum) {
                        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, and it is set before show().
                        listPopupWindow.mPopup.setInputMethodMode(2);
                        listPopupWindow.show();
                    }
                }
                return;
            }
        }
    }
}
