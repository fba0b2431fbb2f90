/*
 * A RecyclerView adapter that keeps its own list of ReminderEntity rows, which only submit
 * replaces. onCreateViewHolder inflates a row and RowHolder looks up its three views once.
 * onBindViewHolder fills them from the item at that position and attaches ClickDispatcher
 * listeners that carry the item and a mode.
 */
package com.ralrazo.event.miagenda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The reminder page's list: one row per stored reminder (title, then "hh:mm, day"). A row's click
 * goes to onItemClick, its delete word to onItemAlternateClick (ClickDispatcher modes 0 and 1).
 */
public final class EventCallbacks extends RecyclerView.Adapter<EventCallbacks.RowHolder> {
    public final Function1 onItemClick;
    public final Function1 onItemAlternateClick;
    /**
     * submit copies the given elements in here, so later changes to the caller's list show only
     * after another submit.
     */
    private final ArrayList<ReminderEntity> items = new ArrayList<>();

    public EventCallbacks(Function1 onItemClick, Function1 onItemAlternateClick) {
        this.onItemClick = onItemClick;
        this.onItemAlternateClick = onItemAlternateClick;
    }

    /** Shows the given reminders in place of the current ones. */
    public final void submit(Object reminders) {
        items.clear();
        // The argument is cast without a check; a non-list throws after clear has already emptied
        // the rows.
        items.addAll((List<ReminderEntity>) reminders);
        // There is no diffing, so every visible row is rebound after each submit.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ReminderEntity item = items.get(position);
        holder.title.setText(item.title);
        // Hours and minutes are joined in their own string form; nothing here pads them.
        holder.time.setText(item.hours + ":" + item.minutes + ", " + item.date);
        // New listeners on each bind, because a recycled holder may now show a different reminder.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, item, 0));
        holder.delete.setOnClickListener(new ClickDispatcher(this, item, 1));
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final View delete;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.reminder_item_title);
            time = view.findViewById(R.id.reminder_item_time);
            delete = view.findViewById(R.id.reminder_item_delete);
        }
    }
}
