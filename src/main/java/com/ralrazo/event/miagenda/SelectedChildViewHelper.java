/*
 * Static helpers that read and set an AbsListView's selected-child-view-enabled flag by calling
 * the list view directly.
 */
package com.ralrazo.event.miagenda;

import android.widget.AbsListView;

public abstract class SelectedChildViewHelper {
    public static boolean isSelectedChildViewEnabled(AbsListView listView) {
        return listView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(AbsListView listView, boolean enabled) {
        listView.setSelectedChildViewEnabled(enabled);
    }
}
