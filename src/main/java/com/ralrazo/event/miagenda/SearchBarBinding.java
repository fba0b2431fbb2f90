/*
 * Holds the views of an app bar layout with a search input: two app bars, a toolbar, a container,
 * an edit text and an icon. The caller supplies all of them through the constructor. As the op2
 * root, it returns the first app bar.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class SearchBarBinding implements op2 {
    public final AppBarLayout appBar;
    public final AppBarLayout searchAppBar;
    public final MaterialToolbar toolbar;
    public final RelativeLayout searchContainer;
    public final EditText searchInput;
    public final ImageView searchIcon;

    public SearchBarBinding(AppBarLayout appBarLayout, AppBarLayout appBarLayout2, MaterialToolbar materialToolbar, RelativeLayout relativeLayout, EditText editText, ImageView imageView) {
        this.appBar = appBarLayout;
        this.searchAppBar = appBarLayout2;
        this.toolbar = materialToolbar;
        this.searchContainer = relativeLayout;
        this.searchInput = editText;
        this.searchIcon = imageView;
    }

    @Override
    public final View getRoot() {
        // The root is the first constructor argument, not searchAppBar.
        return this.appBar;
    }
}
