package com.ralrazo.event.miagenda;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.ralrazo.event.miagenda.models.ListEvent;
import com.ralrazo.event.miagenda.models.ListSectionDay;
import com.ralrazo.event.miagenda.models.ListSectionMonth;

import org.joda.time.DateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3: binds one row of an EventListAdapter (an event, a day section or a month section) when
 * its holder is bound; invoked with the row view and its position.
 */
public final class ItemAction implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object item;
    public final EventListAdapter adapter;

    public ItemAction(int kind, Object item, EventListAdapter adapter) {
        this.kind = kind;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object view, Object position) {
        View itemView = (View) view;
        if (item instanceof ListEvent) {
            ListEvent event = (ListEvent) item;
            String extra = adapter.getReplaceDescription() ? event.getLocation() : event.getDescription();
            bindEventRow(itemView, event.getTitle(), event.getStartTS(), event.getEndTS(), event.isAllDay(),
                    adapter.getDisplayDescription() ? extra : null, event.getColor(), event.isTask(),
                    event.isTaskCompleted() || event.isAttendeeInviteDeclined() || event.isEventCanceled(),
                    adapter.getDimPastEvents() && event.isPastEvent(), adapter.selectedIds.contains(event.hashCode()),
                    adapter.getAllDayLabel(), adapter.getShort24timeformat());
        } else if (item instanceof ListSectionDay) {
            ((TextView) itemView.findViewById(R.id.event_section_title)).setText(((ListSectionDay) item).getTitle());
        } else if (item instanceof ListSectionMonth) {
            ((TextView) itemView.findViewById(R.id.event_section_title)).setText(((ListSectionMonth) item).getTitle());
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills an event_list_item row: the title (struck through when done, declined or cancelled),
     * the time ("start - end", or the all-day label) with the extra text on a second line, the
     * colour bar, the task mark, the selection and the dimming of past events.
     */
    public static void bindEventRow(View itemView, String title, long startTS, long endTS, boolean allDay, String extra, int color,
            boolean isTask, boolean struck, boolean dimmed, boolean selected, String allDayLabel, boolean use24h) {
        EventItemBinding binding = EventItemBinding.bind(itemView);
        binding.eventItemTitle.setText(title);
        int flags = binding.eventItemTitle.getPaintFlags();
        binding.eventItemTitle.setPaintFlags(struck ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        String pattern = use24h ? "HH:mm" : "hh:mm a";
        String time = allDay ? allDayLabel : new DateTime(startTS * 1000L).toString(pattern);
        if (!allDay && endTS != startTS) {
            time = time + " - " + new DateTime(endTS * 1000L).toString(pattern);
        }
        if (extra != null && !extra.isEmpty()) {
            time = time + "\n" + extra.replace('\n', ' ');
        }
        binding.eventItemTime.setText(time);
        binding.eventItemColorBar.setBackgroundColor(color);
        binding.eventItemTaskImage.setVisibility(isTask ? View.VISIBLE : View.GONE);
        binding.eventItemHolder.setSelected(selected);
        binding.eventItemHolder.setActivated(selected);
        itemView.setAlpha(dimmed ? 0.5f : 1f);
    }
}
