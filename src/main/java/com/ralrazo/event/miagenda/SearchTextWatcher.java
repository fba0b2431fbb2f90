/*
 * TextWatcher with two modes chosen by the constructor. Kind 0 passes the text as a String to a
 * callback after each change. Kind 1 holds a SearchView and does nothing in any of the three
 * methods.
 */
package com.ralrazo.event.miagenda;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct;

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
                // Kind 0 only null-checks s before and during the change, and the callback runs
                // only in afterTextChanged.
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                // appcompat SearchView's own query watcher (private fields): the served SearchView keeps its
                // copy and calls the query listener itself; nothing here builds this kind.
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null Editable into the string "null" instead of throwing,
                // and the callback gets a String rather than the live Editable.
                String name = String.valueOf(s);
                ((kotlin.jvm.functions.Function1) this.target).invoke(name);
                return;
            default:
                return;
        }
    }
}
