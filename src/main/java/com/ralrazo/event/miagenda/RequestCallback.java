/*
 * Callback pair that receives a menu builder and a menu item, once for a request and once for its
 * response.
 */
package com.ralrazo.event.miagenda;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface RequestCallback {
    void onRequest(MenuBuilder menuPermissionHelper, MenuItem menuHostHelper);

    void onResponse(MenuBuilder factory, MenuItem response);
}
