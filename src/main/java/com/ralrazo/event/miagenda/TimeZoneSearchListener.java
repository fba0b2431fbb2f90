/*
 * Ties the time zone search action to the screen: expanding the search clears the filter, and
 * collapsing it hides the keyboard and closes the screen. owner.host must be a SelectTimeZoneAct
 * or the casts throw, and returning true lets the item expand or collapse.
 */
package com.ralrazo.event.miagenda;

import android.view.MenuItem;

import com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct;

public final class TimeZoneSearchListener implements MenuItem.OnActionExpandListener {
    public final CollapseState owner;

    public TimeZoneSearchListener(CollapseState owner) {
        this.owner = owner;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        SelectTimeZoneAct selectTimeZoneAct = (SelectTimeZoneAct) this.owner.host;
        ActivityUtils.hideKeyboard(selectTimeZoneAct);
        selectTimeZoneAct.finish();
        return true;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem item) {
        SelectTimeZoneAct.filterTimeZones((SelectTimeZoneAct) this.owner.host, "");
        return true;
    }
}
