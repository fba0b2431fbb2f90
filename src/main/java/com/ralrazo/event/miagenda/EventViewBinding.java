/*
 * Binds a screen's views to named fields so callers reach them without lookups. getRoot returns
 * the CoordinatorLayout that holds the rest.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the views of the main screen's navigation drawer. Every field is final and set once in the constructor.
 */
public final class EventViewBinding implements op2 {
    public final FrameLayout contentContainer;
    public final ImageView navHeader;
    public final TextView dateText;
    public final TextView dayName;
    public final TextView dayNumber;
    public final TextView view5Text;
    public final TextView view3Text;
    public final TextView view1Text;
    public final TextView view4Text;
    public final TextView versionText;
    public final TextView view2Text;
    public final CoordinatorLayout rootLayout;
    public final LinearLayout viewOption3;
    public final LinearLayout viewOption4;
    public final LinearLayout viewOption1;
    public final LinearLayout navView4;
    public final LinearLayout navView5;
    public final LinearLayout navItem16;
    public final LinearLayout navItem13;
    public final LinearLayout viewOption2;
    public final LinearLayout viewOption5;

    /**
     * Arguments map by position, not by matching names. For example, section1 goes to viewOption5
     * and section3 to viewOption1. Callers must pass views in this exact order, because swapping
     * two arguments of the same type still compiles but binds the wrong views.
     */
    public EventViewBinding(CoordinatorLayout rootView, FrameLayout contentContainer, ImageView headerImage, LinearLayout section1, LinearLayout section2, LinearLayout section3, LinearLayout section4, LinearLayout section5, LinearLayout section6, LinearLayout section7, LinearLayout section8, LinearLayout section9, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9) {
        this.rootLayout = rootView;
        this.contentContainer = contentContainer;
        this.navHeader = headerImage;
        // The sections map in order to viewOption5, viewOption3, viewOption1, navView4, navView5,
        // navItem16, navItem13, viewOption4 and viewOption2.
        this.viewOption5 = section1;
        this.viewOption3 = section2;
        this.viewOption1 = section3;
        this.navView4 = section4;
        this.navView5 = section5;
        this.navItem16 = section6;
        this.navItem13 = section7;
        this.viewOption4 = section8;
        this.viewOption2 = section9;
        // The labels map in order to dateText, dayName and dayNumber, then view5Text, view3Text,
        // view1Text, view4Text, versionText and view2Text.
        this.dateText = label1;
        this.dayName = label2;
        this.dayNumber = label3;
        this.view5Text = label4;
        this.view3Text = label5;
        this.view1Text = label6;
        this.view4Text = label7;
        this.versionText = label8;
        this.view2Text = label9;
    }

    /**
     * Returns the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
