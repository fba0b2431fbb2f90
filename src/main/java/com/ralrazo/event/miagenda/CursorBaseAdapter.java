/*
 * Base list adapter that exposes the rows of an Android Cursor as items and filters through a
 * lazily created SuggestionFilter. changeCursor is the one place the cursor is swapped: it moves
 * the observers, looks up the _id column and sets dataValid, which each read method checks first.
 * Subclasses supply newView, bindView and convertToString. getView needs newView and bindView,
 * while getDropDownView inflates from the ye2 fields.
 */
package com.ralrazo.event.miagenda;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorBaseAdapter extends BaseAdapter implements Filterable {
    /**
     * Null when no data is attached; changeCursor is the shown way to replace it.
     */
    public Cursor cursor;
    /**
     * True only after changeCursor receives a non-null cursor; while it is false, the read methods
     * return 0 or null.
     */
    public boolean dataValid;
    public boolean autoRequery;
    /**
     * Index of the _id column in the current cursor, or -1 after changeCursor(null).
     */
    public int rowIdColumn;
    /**
     * Whichever observers are set when changeCursor runs are moved from the old cursor to the new
     * one; a null observer is neither registered nor unregistered.
     */
    public CalendarObserver changeObserver;
    public CursorDataSetObserver dataSetObserver;
    public SuggestionFilter filter;

    public abstract void bindView(View view, Cursor cursor);

    // Swaps in the new cursor and closes the replaced one; passing the current cursor closes nothing.
    public void changeCursor(Cursor newCursor) {
        Cursor oldCursor = this.cursor;
        if (newCursor == oldCursor) {
            // Passing the same cursor also skips the observer moves and the notifications, not
            // just the close.
            oldCursor = null;
        } else {
            // The observers are detached from the outgoing cursor before it is closed at the end,
            // so it stops calling back into this adapter.
            if (oldCursor != null) {
                CalendarObserver oldChangeObserver = this.changeObserver;
                if (oldChangeObserver != null) {
                    oldCursor.unregisterContentObserver(oldChangeObserver);
                }
                CursorDataSetObserver oldDataSetObserver = this.dataSetObserver;
                if (oldDataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(oldDataSetObserver);
                }
            }
            this.cursor = newCursor;
            if (newCursor != null) {
                CalendarObserver newChangeObserver = this.changeObserver;
                if (newChangeObserver != null) {
                    newCursor.registerContentObserver(newChangeObserver);
                }
                CursorDataSetObserver newDataSetObserver = this.dataSetObserver;
                if (newDataSetObserver != null) {
                    newCursor.registerDataSetObserver(newDataSetObserver);
                }
                // getColumnIndexOrThrow throws IllegalArgumentException if there is no _id column;
                // by that point the cursor field and the observers already point at the new
                // cursor.
                this.rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                // With no cursor, the adapter reports the data as invalidated rather than merely
                // changed.
                notifyDataSetInvalidated();
            }
        }
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    public abstract String convertToString(Cursor cursor);

    @Override // android.widget.Adapter
    public final int getCount() {
        Cursor cursor;
        // For example, after changeCursor(null) this returns 0 without touching any cursor.
        return (!this.dataValid || (cursor = this.cursor) == null) ? 0 : cursor.getCount();
    }

    @Override // android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            this.cursor.moveToPosition(i);
            View view2 = view;
            // Reuses convertView when it is given; otherwise inflates ye2's layout without
            // attaching it to the parent.
            if (view == null) {
                view2 = ((ye2) this).inflater.inflate(((ye2) this).layout, viewGroup, false);
            }
            bindView(view2, this.cursor);
            return view2;
        }
        return null;
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        // Created on first use and then reused; the filter keeps a back-reference to this adapter.
        if (this.filter == null) {
            SuggestionFilter suggestionFilter = new SuggestionFilter();
            suggestionFilter.adapter = this;
            this.filter = suggestionFilter;
        }
        return this.filter;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            if (cursor != null) {
                // Returns the shared cursor itself, positioned at row i, so any later move changes
                // what the caller sees.
                cursor.moveToPosition(i);
                return this.cursor;
            }
        }
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            // Returns 0 when the data is invalid or moveToPosition fails, for example when the
            // position is out of range.
            if (cursor != null && cursor.moveToPosition(i)) {
                return this.cursor.getLong(this.rowIdColumn);
            }
        }
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Unlike the other read methods, this throws instead of returning an empty result when the
        // data is invalid.
        if (!this.dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (this.cursor.moveToPosition(i)) {
            View view2 = view;
            if (view == null) {
                view2 = newView(viewGroup);
            }
            bindView(view2, this.cursor);
            return view2;
        }
        throw new IllegalStateException(MessageStrings.withNumber(i, "couldn't move cursor to position "));
    }

    public abstract View newView(ViewGroup viewGroup);
}
