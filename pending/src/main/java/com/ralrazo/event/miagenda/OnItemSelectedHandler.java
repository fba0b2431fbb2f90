/*
 * Selection listener shared by two widgets, with kind deciding what target is. For kind 0 the
 * target is a ListPopupWindow, and a real selection makes its drop-down list show the selection.
 * For any other kind the target is a SearchView, and the position is handed to its OooO method.
 * Clearing the selection does nothing in either case.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

public final class OnItemSelectedHandler implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final java.lang.Object target;

    public OnItemSelectedHandler(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    private void bindAdapter(AdapterView parent) {
    }

    private void unbindAdapter(AdapterView parent) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // -1 is AdapterView.INVALID_POSITION, so nothing changes when no item is selected;
                // a null drop-down list is also skipped.
                if (position != -1) {
                    DropDownListView dropDownListView = ((ListPopupWindow) this.target).mDropDownList;
                    if (dropDownListView != null) {
                        dropDownListView.setListSelectionHidden(false);
                        break;
                    }
                }
                break;
            default:
                ((SearchView) this.target).OooO(position);
                break;
        }
    }
}
