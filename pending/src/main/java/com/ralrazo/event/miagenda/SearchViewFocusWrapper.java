/*
 * Forwards focus changes to the focus listener held in the wrapped SearchView's OooOoo field. The
 * event is reported with the SearchView as its source, not the view whose focus changed, and
 * nothing happens while that field is null.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusWrapper implements View.OnFocusChangeListener {

    public final SearchView searchView;

    public SearchViewFocusWrapper(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener onFocusChangeListener = searchView.OooOoo;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(searchView, z);
        }
    }
}
