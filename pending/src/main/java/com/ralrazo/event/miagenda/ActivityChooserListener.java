/*
 * One listener object that ActivityChooserView can register for item clicks, button clicks, long
 * clicks and popup dismissal, each handler acting on fields of the chooser it holds. The click
 * handlers identify the source by comparing it with the chooser's own child views. onDismiss
 * forwards the event to an optional external listener and then closes the menu reached through the
 * chooser's action provider.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserListener
        implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {

    public final ActivityChooserView chooserView;

    public ActivityChooserListener(ActivityChooserView activityChooserView) {
        this.chooserView = activityChooserView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ChooserAdapter adapter = (ChooserAdapter) adapterView.getAdapter();
        adapter.getClass();
        ActivityChooserView activityChooserView = this.chooserView;
        activityChooserView.OooO00o();
        ChooserAdapter chooserAdapter = activityChooserView.OooO0oO;
        chooserAdapter.getClass();
        throw null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityChooserView activityChooserView = this.chooserView;
        FrameLayout frameLayout = activityChooserView.OooOO0o;
        ChooserAdapter chooserAdapter = activityChooserView.OooO0oO;
        // Only the frame view and one other chooser view are recognised; any other source is
        // rejected with IllegalArgumentException.
        if (view != frameLayout) {
            if (view == activityChooserView.OooOO0) {
                chooserAdapter.getClass();
                throw new IllegalStateException("No data model. Did you call #setDataModel?");
            }
            throw new IllegalArgumentException();
        }
        activityChooserView.OooO00o();
        chooserAdapter.getClass();
        throw null;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ActivityChooserView activityChooserView = this.chooserView;
        // Long clicks are accepted only from the frame view; any other view throws
        // IllegalArgumentException.
        if (view != activityChooserView.OooOO0o) {
            throw new IllegalArgumentException();
        }
        activityChooserView.OooO0oO.getClass();
        throw null;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ActivityChooserView activityChooserView = this.chooserView;
        // The external listener runs before the menu is closed; each link of the provider, menu
        // item and menu chain is null-checked, so a chooser without a provider only forwards the
        // event.
        PopupWindow.OnDismissListener onDismissListener = activityChooserView.OooOOOo;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        ChooserActionProvider provider = activityChooserView.OooOOO0;
        if (provider != null) {
            MenuItemLink menuItem = provider.menuItem;
            if (menuItem != null) {
                MenuController menu = menuItem.menu;
                if (menu != null) {
                    menu.close(false);
                }
            }
        }
    }
}
