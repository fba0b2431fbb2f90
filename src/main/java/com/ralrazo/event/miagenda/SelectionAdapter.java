/*
 * Base RecyclerView adapter for multi-selection under a contextual action mode. Subclasses map
 * positions to Integer keys and back, and the selected keys live in one insertion-ordered set.
 * toggleItemSelection adds or removes a key, rebinds the row, optionally rewrites the "selected /
 * total" counter and ends the action mode once the set empties. getSelectedPositions maps keys
 * back to sorted positions, and onItemsRemoved notifies each removed row and then closes the mode.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Resources;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.miagenda.Activity.SimpleAct;
import com.calendarus.commons.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SelectionAdapter extends RecyclerView.Adapter implements ActionModeHelper {
    public final SimpleAct activity;
    public final MyRecyclerView recyclerView;
    public final Function1 listener;
    public final Resources resources;
    public final LayoutInflater layoutInflater;
    public final int columnCount;
    public final int spanCount;
    /**
     * Holds keys from getSelectionKey, not positions; the set ignores a repeated key.
     */
    public final LinkedHashSet<Integer> selectedIds;
    /**
     * Null while no action mode is open; every use here checks for null first.
     */
    public ActionMode actionMode;
    public TextView counterView;
    public int lastPosition;
    public final ContextualActionCallback selectionHelper;

    public SelectionAdapter(SimpleAct activity, MyRecyclerView recyclerView, Function1 listener) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.listener = listener;
        AlarmHelper.getConfig(activity);
        Resources resources = activity.getResources();
        Intrinsics.checkNotNull(resources);
        this.resources = resources;

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        this.layoutInflater = layoutInflater;

        this.columnCount = Assertions.loadColumnCount(activity);
        Assertions.initialize(activity);
        this.spanCount = Assertions.loadSpanCount(activity);
        Intrinsics.OooOo(this.spanCount);
        this.selectedIds = new LinkedHashSet();
        this.lastPosition = -1;

        this.selectionHelper = new ContextualActionCallback(this);
    }

    public abstract int getTotalCount();

    public abstract boolean isSelectable(int position);

    /**
     * A null key makes toggleItemSelection ignore the position.
     */
    public abstract Integer getSelectionKey(int position);

    /**
     * Returns -1 for a key with no current position; getSelectedPositions drops those.
     */
    public abstract int getPositionForId(int id);

    public abstract void handleItemClick(int position);

    public abstract void prepareMenu(Menu menu);

    public abstract int getColumnCount();

    /**
     * Keys that getPositionForId reports as -1 are dropped. The rest are sorted with
     * natural order, and an empty selection gives an empty list.
     */
    public static ArrayList getSelectedPositions(SelectionAdapter adapter) {
        ArrayList list = new ArrayList();
        for (Number id : (List<Number>) CollectionsKt.o000000o(adapter.selectedIds)) {
            int position = adapter.getPositionForId(id.intValue());
            if (position != -1) {
                list.add(Integer.valueOf(position));
            }
        }
        // Example: keys that map to positions 5 and 2 give [2, 5], whatever order they were
        // selected in.
        kotlin.collections.CollectionsKt.sortWith(list, kotlin.comparisons.ComparisonsKt.naturalOrder());
        return list;
    }

    public final void onItemsRemoved(ArrayList<Integer> positions) {
        for (int position : positions) {
            notifyItemRemoved(position);
        }
        // Runs even for an empty list, so the action mode is always closed.
        finishActionMode();
    }

    public final void finishActionMode() {
        ActionMode actionMode = this.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public final void setupDragSelection() {
        SettingsLoader dragHandler = new SettingsLoader(this);
        this.recyclerView.setupDragListener(dragHandler);
    }

    public final void toggleItemSelection(int position, boolean select, boolean updateCounter) {
        // Only selecting checks isSelectable; deselecting goes ahead, so a key can still be
        // removed from a row that is no longer selectable.
        if (select && !isSelectable(position)) {
            return;
        }

        Integer id = getSelectionKey(position);
        if (id != null) {
            LinkedHashSet set = this.selectedIds;
            // Asking for the state the key already has returns early, with no rebind, counter
            // update or mode finish.
            if ((select && set.contains(id)) || (!select && !set.contains(id))) {
                return;
            }
            if (select) {
                set.add(id);
            } else {
                set.remove(id);
            }
            notifyItemChanged(position);

            if (updateCounter) {
                updateCounter();
            }
            // Only a deselect can empty the set here, so removing the last key closes the action
            // mode.
            if (set.isEmpty()) {
                finishActionMode();
            }
        }
    }

    public final void updateCounter() {
        int total = getTotalCount();
        // Clamped to the total, so with 12 keys and 10 items the counter reads 10 / 10.
        int selected = Math.min(this.selectedIds.size(), total);
        TextView textView = this.counterView;
        CharSequence text = textView != null ? textView.getText() : null;
        StringBuilder sb = new StringBuilder();
        sb.append(selected);
        sb.append(" / ");
        sb.append(total);
        String string = sb.toString();
        // When areEqual reports that the text differs, the view is updated and invalidate re-runs
        // the action mode's menu preparation.
        if (!Intrinsics.areEqual(text, string)) {
            TextView textView2 = this.counterView;
            if (textView2 != null) {
                textView2.setText(string);
            }
            ActionMode actionMode = this.actionMode;
            if (actionMode != null) {
                actionMode.invalidate();
            }
        }
    }

    /** The activity whose action-mode close button is tinted once the counter is laid out. */
    @Override
    public final SimpleAct getActivity() {
        return activity;
    }
}
