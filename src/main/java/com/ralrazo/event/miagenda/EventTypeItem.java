/*
 * Binds dialog_event_type's views: the title EditText and colour ImageView, looked up once.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The views of dialog_event_type: the type's title field and its colour swatch.
 */
public final class EventTypeItem implements ViewBinding {
    public final View root;
    public final EditText titleView;
    public final ImageView colorView;

    public EventTypeItem(View root) {
        this.root = root;
        // Both casts throw ClassCastException if the layout ids name other view kinds.
        this.titleView = (EditText) root.findViewById(R.id.type_title);
        this.colorView = (ImageView) root.findViewById(R.id.type_color);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
