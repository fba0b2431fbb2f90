/*
 * Dropdown list popup for an AppCompatSpinner, anchored to the spinner and sized from it.
 * setDropDownSize shows or refreshes the popup: it recomputes width and horizontal offset through
 * updateWidth, calls show, applies text direction and alignment, and selects and checks the
 * spinner's current item. On a first show it also attaches a global layout listener to the
 * spinner, and hands that listener to the popup's dismiss listener.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

public final class SpinnerDropdownPopup extends ListPopupWindow implements ListPopup {
    public ListAdapter adapter;
    public final AppCompatSpinner spinner;
    public final Rect tempRect;
    public CharSequence hintText;
    public int spinnerOffset;

    public SpinnerDropdownPopup(AppCompatSpinner spinner, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tempRect = new Rect();
        this.spinner = spinner;
        mDropDownAnchorView = spinner;
        mModal = true;
        mPopup.setFocusable(true);
        // Item clicks in the list are handled by PopupItemClickListener, which is given this
        // popup.
        mItemClickListener = new PopupItemClickListener(this, 0);
    }

    @Override
    public final void setPromptText(CharSequence hintText) {
        this.hintText = hintText;
    }

    @Override
    public final CharSequence getPromptText() {
        return this.hintText;
    }

    @Override
    public final void setVerticalOffset(int i) {
        this.spinnerOffset = i;
    }

    @Override
    public final void setDropDownSize(int textDirection, int textAlignment) {
        PopupWindow window = this.mPopup;
        // Captured before show() so the method can tell a first show apart from a refresh of an
        // already visible popup.
        boolean isShowing = window.isShowing();
        updateWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the
        // soft keyboard.
        this.mPopup.setInputMethodMode(2);
        show();
        AbsListView listView = this.mDropDownList;
        // Choice mode 1 is single choice, so setItemChecked below marks exactly one row.
        listView.setChoiceMode(1);
        ListViewHelper.setTextDirection(listView, textDirection);
        ListViewHelper.setTextAlignment(listView, textAlignment);
        AppCompatSpinner spinner = this.spinner;
        int selectedItemPosition = spinner.getSelectedItemPosition();
        PopupListView listView2 = this.mDropDownList;
        // Selection is restored on every call, not only the first, so the list follows the
        // spinner's current item after refreshes.
        if (window.isShowing() && listView2 != null) {
            listView2.setListSelectionHidden(false);
            listView2.setSelection(selectedItemPosition);
            if (listView2.getChoiceMode() != 0) {
                listView2.setItemChecked(selectedItemPosition, true);
            }
        }
        // If the popup was already showing, the layout listener from its first show is still
        // attached, and adding another would duplicate it.
        if (isShowing) {
            return;
        }
        ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            SpinnerLayoutListener layoutListener = new SpinnerLayoutListener(this, 2);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            // The dismiss listener is given the layout listener so it can be reached when the
            // popup closes.
            PopupDismissListener dismissListener = new PopupDismissListener(this, layoutListener);
            this.mPopup.setOnDismissListener(dismissListener);
        }
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.adapter = listAdapter;
    }

    /**
     * Must run before show() so that the popup uses the fresh content width and offset.
     */
    public final void updateWidth() {
        int i;
        PopupWindow window = this.mPopup;
        Drawable background = window.getBackground();
        AppCompatSpinner spinner = this.spinner;
        // i is the horizontal shift that cancels the background's padding. It is minus the left
        // padding in LTR, plus the right padding in RTL, and zero when there is no background.
        if (background != null) {
            background.getPadding(spinner.mTempRect);
            if (ViewLayoutUtils.isLayoutRtl(spinner)) {
                i = spinner.mTempRect.right;
            } else {
                i = -spinner.mTempRect.left;
            }
        } else {
            i = 0;
            spinner.mTempRect.right = 0;
            spinner.mTempRect.left = 0;
        }
        int paddingLeft = spinner.getPaddingLeft();
        int paddingRight = spinner.getPaddingRight();
        int width = spinner.getWidth();
        int i2 = spinner.mDropDownWidth;
        // -2 is WRAP_CONTENT: the items are measured, capped at screen width minus background
        // padding, and never made narrower than the spinner's inner width. For example, a 1080
        // screen with 8px padding on each side caps at 1064. -1 is MATCH_PARENT and uses the inner
        // width; any other value is used as pixels.
        if (i2 == -2) {
            int contentWidth = spinner.compatMeasureContentWidth((SpinnerAdapter) this.adapter, window.getBackground());
            int i3 = spinner.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect rect = spinner.mTempRect;
            int i4 = (i3 - rect.left) - rect.right;
            if (contentWidth > i4) {
                contentWidth = i4;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (i2 == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(i2);
        }
        // LTR example: paddingLeft 16, offset 0 and a background left padding of 8 give 16+0-8 =
        // 8. RTL instead aligns the popup's right edge with the spinner's inner right edge.
        this.mDropDownHorizontalOffset = ViewLayoutUtils.isLayoutRtl(spinner) ? ((width - paddingRight) - this.mDropDownWidth) - this.spinnerOffset + i : paddingLeft + this.spinnerOffset + i;
    }
}
