/*
 * Describes a popup that shows rows from a ListAdapter. Background, prompt text, selected
 * position, drop-down size and horizontal and vertical offsets can be set, and some can be read
 * back, along with whether it is showing and a way to dismiss it.
 */
package com.ralrazo.event.miagenda;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    Drawable getBackground();

    int getListHeight();

    CharSequence getPromptText();

    int getSelectedItemPosition();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackgroundDrawable(Drawable drawable);

    void setDropDownSize(int i, int i2);

    void setHorizontalOffset(int i);

    void setPromptText(CharSequence charSequence);

    void setSelection(int i);

    void setVerticalOffset(int i);

    void dismiss();
}
