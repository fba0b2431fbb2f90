/*
 * One click-listener class serving three roles chosen by kind. On the event-type management
 * screen, kind 0 closes the activity and other kinds open EditEventTyp_Dialog with no event type.
 * Kind 2, from the quick filter, toggles whether an event type is shown. Fields a role does not
 * use stay null or false.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import com.ralrazo.event.miagenda.Activity.ManageEventTypesAct;
import com.ralrazo.event.miagenda.Dialogs.EditEventTyp_Dialog;
import com.ralrazo.event.miagenda.models.EventType;

public final class EventTypeClickListener implements View.OnClickListener {

    public final ManageEventTypesAct activity;
    public final int kind;
    public final EventTypeFilterAdapter adapter;
    public final EventViewHolder2 holder;
    /**
     * Whether the type was shown when this listener was created; a click moves it to the opposite
     * state.
     */
    public final boolean selected;
    public final EventType eventType;

    /**
     * Management-screen constructor. It is meant for kinds other than 2, since kind 2 reads the
     * adapter fields this constructor leaves null.
     */
    public EventTypeClickListener(ManageEventTypesAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.adapter = null;
        this.holder = null;
        this.selected = false;
        this.eventType = null;
    }

    /** The main screen's quick filter: a tap shows or hides the type's events (kind 2). */
    public EventTypeClickListener(EventTypeFilterAdapter adapter, EventViewHolder2 holder, boolean selected, EventType eventType) {
        this.kind = 2;
        this.activity = null;
        this.adapter = adapter;
        this.holder = holder;
        this.selected = selected;
        this.eventType = eventType;
    }

    @Override
    public final void onClick(View _v) {
        ManageEventTypesAct this_ = this.activity;
        switch (this.kind) {
            case 2: {
                // The type's id leaves (or joins) the displayed types; the row redraws and the
                // calendar views reload through the adapter's callback.
                String id = String.valueOf(eventType.getId());
                CalendarSettings settings = AlarmHelper.getSettings(adapter.getActivity());
                // Edits a fresh copy of the saved set; the change reaches settings only through
                // saveDisplayEventTypes below.
                java.util.HashSet<String> shown = new java.util.HashSet<>(settings.getDisplayEventTypes());
                // A selected type gets hidden and an unselected one shown. Adding an id already
                // present leaves the set unchanged.
                if (selected) {
                    adapter.getSelectedIds().remove(eventType.getId());
                    shown.remove(id);
                } else {
                    adapter.getSelectedIds().add(eventType.getId());
                    shown.add(id);
                }
                adapter.setLastTouchedId(eventType.getId());
                settings.saveDisplayEventTypes(shown);
                // Redraws only this row, at the holder's current adapter position.
                adapter.notifyItemChanged(holder.getAdapterPosition());
                adapter.getCallback().invoke();
                break;
            }
            case 0:
                int i = ManageEventTypesAct.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.finish();
                break;
            default:
                int i2 = ManageEventTypesAct.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The dialog receives a null event type and an EventTypeActionCallback of kind 2
                // bound to this activity.
                new EditEventTyp_Dialog(this_, null, new EventTypeActionCallback(this_, 2));
        }
    }
}
