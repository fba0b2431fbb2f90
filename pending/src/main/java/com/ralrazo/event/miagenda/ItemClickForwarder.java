/*
 * For kind 0, forwards a dropdown item click to the SpinnerDropdownPopup held as host. It selects
 * that position on the popup's spinner, replays the click to the spinner's own item-click listener
 * when one is set, and then closes the popup. Other kinds do nothing.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object host;

    public ItemClickForwarder(Object o, int i) {
        this.kind = i;
        host = o;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {
        switch (kind) {
            case 0:
                SpinnerDropdownPopup spinnerDropdownPopup = (SpinnerDropdownPopup) host;
                spinnerDropdownPopup.spinner.setSelection(position);
                // The replayed click uses the id from the popup's adapter for the clicked
                // position, and it is skipped when the spinner has no listener.
                if (spinnerDropdownPopup.spinner.getOnItemClickListener() != null) {
                    spinnerDropdownPopup.spinner.performItemClick(
                            v,
                            position,
                            spinnerDropdownPopup.adapter.getItemId(position)
                    );
                }
                // The popup is dismissed only after the selection and any forwarded click, so the
                // spinner already holds the new position.
                spinnerDropdownPopup.dismiss();
                break;
            default:
                // SearchView's own suggestion-click listener: the served SearchView keeps its copy (its onItemClicked is private); nothing here builds this kind
                break;
        }
    }
}
