/*
 * Holds eighteen view references for a settings screen: two CoordinatorLayouts, one ImageView,
 * eleven LinearLayout rows and four switches.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Nothing is looked up here. The builder passes every view in, and getRoot exposes the outer
 * layout.
 */
public final class SettingsBinding implements ViewBinding {
    public final CoordinatorLayout layout;
    public final ImageView imageView;
    public final LinearLayout rowFirst;
    public final LinearLayout rowSecond;
    public final LinearLayout rowThird;
    public final LinearLayout rowFourth;
    public final LinearLayout rowFifth;
    public final SwitchCompat switchFirst;
    public final LinearLayout rowSixth;
    public final SwitchCompat switchSecond;
    public final LinearLayout rowSeventh;
    public final CoordinatorLayout secondaryLayout;
    public final LinearLayout rowEighth;
    public final SwitchCompat switchThird;
    public final LinearLayout rowNinth;
    public final LinearLayout rowTenth;
    public final SwitchCompat switchFourth;
    public final LinearLayout rowEleventh;

    /**
     * Fields are filled by position. Rows and switches are interleaved and share types, so passing
     * two rows or two switches in swapped order compiles but binds the wrong views.
     */
    public SettingsBinding(CoordinatorLayout layout, ImageView imageView, LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth, SwitchCompat switchFirst, LinearLayout rowSixth, SwitchCompat switchSecond, LinearLayout rowSeventh, CoordinatorLayout secondaryLayout, LinearLayout rowEighth, SwitchCompat switchThird, LinearLayout rowNinth, LinearLayout rowTenth, SwitchCompat switchFourth, LinearLayout rowEleventh) {
        this.layout = layout;
        this.imageView = imageView;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.switchFirst = switchFirst;
        this.rowSixth = rowSixth;
        this.switchSecond = switchSecond;
        this.rowSeventh = rowSeventh;
        this.secondaryLayout = secondaryLayout;
        this.rowEighth = rowEighth;
        this.switchThird = switchThird;
        this.rowNinth = rowNinth;
        this.rowTenth = rowTenth;
        this.switchFourth = switchFourth;
        this.rowEleventh = rowEleventh;
    }

    /**
     * Returns layout, the first argument, not secondaryLayout, so the outer CoordinatorLayout is
     * what gets attached.
     */
    @Override
    public final View getRoot() {
        return this.layout;
    }
}
