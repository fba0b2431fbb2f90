package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the views of one event screen. Every field is final and set once in the constructor.
 */
public final class EventViewBinding implements op2 {
    public final FrameLayout contentContainer;
    public final ImageView headerImage;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final CoordinatorLayout rootLayout;
    public final LinearLayout section1;
    public final LinearLayout section2;
    public final LinearLayout section3;
    public final LinearLayout section4;
    public final LinearLayout section5;
    public final LinearLayout section6;
    public final LinearLayout section7;
    public final LinearLayout section8;
    public final LinearLayout section9;

    /**
     * Parameters come in a different order from the field declarations: the nine sections come
     * before the nine labels. Callers must pass them in this order, because swapping two views of
     * the same type still compiles.
     */
    public EventViewBinding(CoordinatorLayout rootView, FrameLayout contentContainer, ImageView headerImage, LinearLayout section1, LinearLayout section2, LinearLayout section3, LinearLayout section4, LinearLayout section5, LinearLayout section6, LinearLayout section7, LinearLayout section8, LinearLayout section9, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9) {
        this.rootLayout = rootView;
        this.contentContainer = contentContainer;
        this.headerImage = headerImage;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.section9 = section9;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
    }

    /**
     * The coordinator layout passed first to the constructor is the root view.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
