/*
 * Typed holder for a layout with a month label and a SmallMonthView. bind looks both up under the
 * given root, which must be a RelativeLayout, and getRoot hands that root back.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrazo.event.miagenda.views.SmallMonthView;

public final class MonthViewBinding implements ViewBinding {
    public final SmallMonthView smallMonthView;
    public final RelativeLayout rootLayout;
    public final TextView monthLabel;

    public MonthViewBinding(RelativeLayout rootLayout, TextView monthLabel, SmallMonthView smallMonthView) {
        this.rootLayout = rootLayout;
        this.monthLabel = monthLabel;
        this.smallMonthView = smallMonthView;
    }

    public static MonthViewBinding bind(View view) {
        TextView monthLabel = (TextView) ViewFinder.findView(R.id.month_label, view);
        // The label is required: if the lookup returns null, bind throws NullPointerException
        // naming the missing resource id.
        if (monthLabel == null) {
            String missingId = view.getResources().getResourceName(R.id.month_label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The small month view is not checked, so this field may be null if the lookup finds
        // nothing.
        SmallMonthView smallMonthView = (SmallMonthView) ViewFinder.findView(R.id.small_month_view, view);
        // The passed view itself must be a RelativeLayout; any other type fails this cast with
        // ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) view;

        return new MonthViewBinding(rootLayout, monthLabel, smallMonthView);
    }


    @Override
    public View getRoot() {
        return rootLayout;
    }
}
