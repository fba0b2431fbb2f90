/*
 * Row holder for a group title; a click toggles that group open or closed through the adapter's
 * ExpansionController.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;

public final class PreferenceTitleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Set after construction; while it is null, clicks do nothing.
     */
    public PreferenceAdapter presenter;
    public TextView textView;

    @Override
    public final void onClick(View view) {
        PreferenceAdapter preferenceAdapter = this.presenter;
        if (preferenceAdapter != null) {
            int adapterPosition = getAdapterPosition();
            ExpansionController controller = preferenceAdapter.expansionHelper;
            TypedHolder holder = (TypedHolder) controller.groups;
            // The adapter position is turned into a flat list position to find the group this row
            // belongs to.
            ExpandableListPosition flatPosition = holder.getFlatPosition(adapterPosition);
            // extra holds one expanded flag per group, indexed by groupPos: a set flag collapses
            // the group and a clear flag expands it.
            if (((boolean[]) holder.extra)[flatPosition.groupPos]) {
                controller.collapse(flatPosition);
            } else {
                controller.expand(flatPosition);
            }
        }
    }

    public PreferenceTitleHolder(View view) {
        super(view);
    }
}
