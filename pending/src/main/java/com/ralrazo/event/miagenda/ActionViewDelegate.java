/*
 * Adapts three kinds of host view to the PopupTouchListener base: an action menu item, an overflow
 * button or an activity chooser, selected by the kind field. Each overridden method switches on
 * kind and casts view2 to the matching type, so kind and the view's real type must agree or the
 * cast throws ClassCastException. getPopup reaches the popup through the host's helper objects,
 * showPopup reports or triggers showing, and dismissPopup closes it, falling back to the base
 * class for kind 0.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;

public final class ActionViewDelegate extends PopupTouchListener {
    // 0: action menu item, 1: overflow button, 2: activity chooser
    public final int kind;

    /**
     * The view whose popup is handled; with the three-argument constructor it can differ from the
     * view given to the superclass.
     */
    public final View view2;

    /**
     * Uses the item view both as the touch source for the superclass and as view2, with kind fixed
     * at 0.
     */
    public ActionViewDelegate(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.view2 = actionMenuItemView;
    }

    /**
     * view2b becomes the superclass's touch source while view is stored as view2; kind must match
     * view's type, and any value other than 0 or 1 is treated as a chooser by getPopup and
     * showPopup.
     */
    public ActionViewDelegate(View view, View view2b, int kind) {
        super(view2b);
        this.kind = kind;
        this.view2 = view;
    }

    @Override
    public final Popup getPopup() {
        switch (kind) {
            case 0:
                HostedPopup popup2;
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view2;
                MenuItemHolder menuItemHolder = actionMenuItemView.OooOO0o;
                popup2 = null;
                // Returns null when the item has no holder or the holder's popup host is missing,
                // so callers must handle a null popup.
                if (menuItemHolder != null) {
                    // The cast assumes every holder attached to an item is a ListPopupHolder.
                    ListPopupHolder menuPopupHelper = (ListPopupHolder) menuItemHolder;
                    PopupHost listPopupWindow = menuPopupHelper.popup.OooOoOO;
                    if (listPopupWindow != null) {
                        popup2 = listPopupWindow.getPopup();
                    }
                }
                return popup2;
            case 1:
                OverflowButton overflowButton = (OverflowButton) this.view2;
                PopupHost popup3 = overflowButton.presenter.OooOoO;
                return popup3 == null ? null : popup3.getPopup();
            default:
                return ((ActivityChooserView) view2).getListPopupWindow();
        }
    }

    @Override
    public final boolean showPopup() {
        switch (kind) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view2;
                ItemFilter itemFilter = actionMenuItemView.OooOO0;
                // True only when a filter exists, accepts the item's value and the popup from
                // getPopup is already showing; every other path gives false.
                if (itemFilter != null && itemFilter.test(actionMenuItemView.OooO0oO)) {
                    Popup popup = getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            // Delegates to the presenter and reports true without checking any result.
            case 1:
                ((OverflowButton) view2).presenter.OooO0Oo();
                return true;
            default:
                ActivityChooserView activityChooserView = (ActivityChooserView) view2;
                // Throws only when the first check fails and the flag is set; otherwise reports
                // true.
                if (!activityChooserView.OooO0O0() && activityChooserView.OooOOo0) {
                    activityChooserView.OooO0oO.getClass();
                    throw new IllegalStateException("No data model. Did you call #setDataModel?");
                }
                return true;
        }
    }

    @Override
    public boolean dismissPopup() {
        switch (kind) {
            case 1:
                androidx.appcompat.widget.OooO0O0 menuHelper = ((OverflowButton) view2).presenter;
                // Returns false without calling the presenter's method while that field is
                // non-null.
                if (menuHelper.OooOoo0 != null) {
                    return false;
                }
                menuHelper.OooO0O0();
                return true;
            case 2:
                ((ActivityChooserView) view2).OooO00o();
                return true;
            default:
                // Kind 0 and any unmatched value use the base dismissal.
                return super.dismissPopup();
        }
    }
}
