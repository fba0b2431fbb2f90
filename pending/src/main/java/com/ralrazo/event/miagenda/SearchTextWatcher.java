package com.ralrazo.event.miagenda;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct;

/**
 * kind 0 passes the final text to the callback. kind 1 updates SearchView state on every change.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(kotlin.jvm.functions.Function1 callback) {
        this.kind = 0;
        this.target = callback;
    }
    public SearchTextWatcher(SearchView view) {
        this.kind = 1;
        this.target = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                mq0.OooOO0o(s, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                mq0.OooOO0o(s, "s");
                return;
            default:
                SearchView search = (SearchView) this.target;
                // The current query text is stored on the view before emptiness is tested.
                boolean isEmpty = TextUtils.isEmpty(search.Oooo0oo = search.OooO0oO.getText());

                search.OooOOOo(!isEmpty);

                // showClose is true only when Oooo0o is set, Oooo000 is clear and the text is
                // empty.
                boolean showClose = search.Oooo0o && !search.Oooo000 && isEmpty;
                if (showClose) {
                    search.OooOO0o.setVisibility(View.GONE);
                }
                search.OooOOO_2.setVisibility(showClose ? View.VISIBLE : View.GONE);

                // Aggiornamento degli altri stati
                search.OooOO0o();
                search.OooOOOO();

                // The listener runs only when the text differs from the last recorded Oooo0oO, so
                // identical text does not trigger filtering again.
                if (search.OooOoo0 != null && !TextUtils.equals(s, search.Oooo0oO)) {
                    QueryListener listener = search.OooOoo0;
                    String newText = s.toString();
                    NotificationProcessor processor = (NotificationProcessor) listener;
                    if (processor == null) {
                        throw null;
                    } else {
                        mq0.OooOO0o(newText, "newText");
                        SelectTimeZoneAct.filterTimeZones((SelectTimeZoneAct) processor.payload, newText);
                    }
                }

                // The text is recorded after the listener runs, so the next comparison uses it.
                search.Oooo0oO = s.toString();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null Editable into "null".
                String name = String.valueOf(s);
                ((kotlin.jvm.functions.Function1) this.target).invoke(name);
                return;
            default:
                return;
        }
    }
}
