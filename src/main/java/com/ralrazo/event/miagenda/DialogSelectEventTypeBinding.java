/*
 * Inflates the event-type selection dialog layout and keeps typed references to its views. bind
 * looks up each required child in a fixed order and fails with the resource name of the first one
 * that is absent. getRoot then supplies the inflated ScrollView to whoever shows the dialog.
 */
package com.ralrazo.event.miagenda;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.calendarus.commons.views.MyTextView;

public final class DialogSelectEventTypeBinding implements op2 {
    public final ScrollView root;
    public final MyTextView manageEventTypes;
    public final ImageView radioDivider;
    public final RadioGroup radioGroup;
    public final ScrollView scrollView;

    public DialogSelectEventTypeBinding(ScrollView root, MyTextView manageEventTypes, ImageView radioDivider, RadioGroup radioGroup, ScrollView scrollView) {
        this.root = root;
        this.manageEventTypes = manageEventTypes;
        this.radioDivider = radioDivider;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
    }

    public static DialogSelectEventTypeBinding bind(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.dialog_select_event_type, null, false);
        // i always holds the ID currently being looked up, so if any lookup returns null the final
        // exception names that view; for example, a missing radio group reports
        // dialog_radio_group.
        int i = R.id.dialog_manage_event_types;
        MyTextView myTextView = (MyTextView) ViewFinder.findChildView(R.id.dialog_manage_event_types, viewInflate);
        if (myTextView != null) {
            i = R.id.dialog_radio_divider;
            ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.dialog_radio_divider, viewInflate);
            if (imageView != null) {
                i = R.id.dialog_radio_group;
                RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildView(R.id.dialog_radio_group, viewInflate);
                if (radioGroup != null) {
                    // The inflated root is itself the scroll view, so root and scrollView hold the
                    // same object; a root of any other type throws ClassCastException here.
                    ScrollView scrollView = (ScrollView) viewInflate;
                    i = R.id.dialog_wrapper;
                    // The wrapper is only checked for presence and is not kept in the binding.
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(R.id.dialog_wrapper, viewInflate);
                    if (linearLayout != null) {
                        return new DialogSelectEventTypeBinding(scrollView, myTextView, imageView, radioGroup, scrollView);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
