/*
 * ArrayAdapter over an array shown with the platform simple_spinner_item layout. The closed
 * spinner keeps the default look. Only the dropdown rows get the colours and padding given to the
 * constructor.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class ColoredSpinnerAdapter extends ArrayAdapter {

    public final int textColor;

    public final int backgroundColor;

    public final int padding;

    /**
     * i is the text colour, i2 the row background colour and i3 the padding. setPadding reads i3
     * in pixels and applies it equally to all four sides.
     */
    public ColoredSpinnerAdapter(Context context, Object[] items, int i, int i2, int i3) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.textColor = i;
        this.backgroundColor = i2;
        this.padding = i3;
    }

    @Override // android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The dropdown row comes from getView, so it uses the same layout, and its text1 TextView
        // is restyled on every call, including for recycled views.
        View view2 = getView(i, view, viewGroup);
        Intrinsics.checkNotNullExpressionValue(view2, "getView(...)");
        TextView textView = (TextView) view2.findViewById(android.R.id.text1);
        textView.setTextColor(this.textColor);
        int i2 = this.padding;
        textView.setPadding(i2, i2, i2, i2);
        textView.setBackground(new ColorDrawable(this.backgroundColor));
        return view2;
    }
}
