package com.ralrazo.event.miagenda;

import android.content.Context;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

/**
 * The framework Menu that ActionModeWrapper returns for a support action mode: appcompat's served
 * MenuWrapperICS over the mode's own (support) menu.
 */
public final class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, Menu menu) {
        super(context, (SupportMenu) menu);
    }
}
