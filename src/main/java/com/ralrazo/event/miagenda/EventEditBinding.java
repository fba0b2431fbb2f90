/*
 * Holds references to the views of one layout: the constructor receives every view in a fixed
 * positional order and stores each in a final field, and getRoot returns the ConstraintLayout
 * passed first as the root.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EventEditBinding implements op2 {
    public final ConstraintLayout rootLayout;
    public final EditText titleInput;
    public final ImageView colorIcon;
    public final ImageView alarmIcon;
    public final ImageView repeatIcon;
    public final ImageView deleteIcon;
    public final ImageView addIcon;
    public final ImageView checkIcon;
    public final ImageView closeIcon;
    public final ImageView moreIcon;
    public final LinearLayout startRow;
    public final LinearLayout endRow;
    public final LinearLayout dateRow;
    public final LinearLayout timeRow;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;

    /**
     * Arguments bind to fields only by position: the eight ImageViews fill colorIcon through
     * moreIcon in order, the four LinearLayouts fill startRow through timeRow, and the three
     * TextViews fill titleText, dateText and timeText, so swapping two arguments of the same type
     * still compiles but wires the wrong view.
     */
    public EventEditBinding(ConstraintLayout constraintLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.titleInput = editText;
        this.colorIcon = imageView;
        this.alarmIcon = imageView2;
        this.repeatIcon = imageView3;
        this.deleteIcon = imageView4;
        this.addIcon = imageView5;
        this.checkIcon = imageView6;
        this.closeIcon = imageView7;
        this.moreIcon = imageView8;
        this.startRow = linearLayout;
        this.endRow = linearLayout2;
        this.dateRow = linearLayout3;
        this.timeRow = linearLayout4;
        this.titleText = textView;
        this.dateText = textView2;
        this.timeText = textView3;
    }

    /**
     * Satisfies op2 by returning the stored root layout directly, with no lookup.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
