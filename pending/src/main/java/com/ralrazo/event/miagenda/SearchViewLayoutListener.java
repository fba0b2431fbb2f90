/*
 * Keeps the search view's suggestion dropdown lined up with searchView.OooOOOO on every layout
 * change. Once that view is wider than one pixel, it sets the dropdown's horizontal offset and
 * width from four things: that view's width, OooO's left padding, the dropdown background's
 * padding, and extra icon room when OooOooo is set.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchViewLayoutListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        SearchView searchView = this.searchView;
        View view2 = searchView.OooOOOO;
        // Widths of 0 or 1 leave the dropdown offset and width untouched.
        if (view2.getWidth() > 1) {
            Resources resources = searchView.getContext().getResources();
            int paddingLeft = searchView.OooO.getPaddingLeft();
            Rect rect = new Rect();
            boolean isRtl = ViewUtils.isRtl(searchView);
            // Extra room for an icon column: icon width plus text padding, or zero when OooOooo is
            // false.
            int dimensionPixelSize = searchView.OooOooo ? resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) : 0;
            AutoCompleteTextView autoCompleteTextView = searchView.OooO0oO;
            autoCompleteTextView.getDropDownBackground().getPadding(rect);
            // In RTL only the background's left padding shifts the dropdown; in LTR, example:
            // paddingLeft 16, rect.left 8, icon room 40 gives 16 - (8 + 40) = -32.
            autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + dimensionPixelSize));
            // Example: width 300, background padding 8 left and 8 right, icon room 40, paddingLeft
            // 16 gives 300 + 8 + 8 + 40 - 16 = 340.
            autoCompleteTextView.setDropDownWidth((view2.getWidth() + rect.left + rect.right + dimensionPixelSize) - paddingLeft);
        }
    }
}
