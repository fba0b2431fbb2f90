package com.ralrazo.event.miagenda;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;

/**
 * Expands and collapses the groups of the debug preference viewer's list. groups holds the
 * TypedHolder whose extra is the array of expanded flags; adapter is redrawn after each change.
 */
public final class ExpansionController {
    public Object groups;
    public RecyclerView.Adapter adapter;

    // The arguments chose a kind of the merged original; this viewer's kind is the only one used.
    public ExpansionController(int kind, char unused) {
    }

    public final void collapse(ExpandableListPosition position) {
        setExpanded(position, false);
    }

    public final void expand(ExpandableListPosition position) {
        setExpanded(position, true);
    }

    private void setExpanded(ExpandableListPosition position, boolean expanded) {
        ((boolean[]) ((TypedHolder) groups).extra)[position.groupPos] = expanded;
        adapter.notifyDataSetChanged();
    }
}
