/*
 * Handles click events for three different screens in one listener, choosing the behaviour by the
 * kind code passed in. Kind 0 deletes an attendee row in EventAct, kind 1 opens a dialog for
 * choosing an attendee's response, and any other kind shows an edit/delete popup for an event
 * type. The three Object fields are cast differently depending on the kind, so the constructor
 * arguments must match the kind that is used.
 */
package com.ralrazo.event.miagenda;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.SimpleAct;
import com.ralrazo.event.miagenda.models.Attendee;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.ArrayList;

public final class EventClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 for deleting an attendee, 1 for the response dialog, and any other
     * value for the event-type popup.
     */
    public final int kind;

    /**
     * Cast to EventAct for kinds 0 and 1, and to ActionHolder for the popup branch.
     */
    public final Object target;
    public final Object item;
    public final Object extra;

    /**
     * The argument order is extra, target, item, kind; passing a type that does not suit the kind
     * fails with a ClassCastException on click.
     */
    public EventClickListener(Object extra, Object target, Object item, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                // Removes the attendee row and drops the attendee whose text matches the button's tag
                int i = EventAct.INIT_FLAG;
                ActionHolder holder = (ActionHolder) this.extra;
                EventAct activity = (EventAct) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View deleteButton = (ImageView) this.item;
                RelativeLayout root = (RelativeLayout) holder.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The row's root view is passed to FloatUtils.hide before the attendee list is
                // filtered.
                FloatUtils.hide(root);
                Iterable attendees = activity.attendees;
                ArrayList remaining = new ArrayList<>();
                for (Object attendee : attendees) {
                    // Attendees are matched by comparing their toString text with the clicked
                    // button's tag, so every attendee with the same text is removed, not just one.
                    if (!Intrinsics.areEqual(((Attendee) attendee).toString(), deleteButton.getTag())) {
                        remaining.add(attendee);
                    }
                }
                // The activity gets a new list containing only the remaining attendees; the list
                // it had before is left as it was.
                activity.attendees = new ArrayList<>(remaining);
                return;
            }
            case 1: {
                // Lets the user pick the attendee's response status
                int i = EventAct.INIT_FLAG;
                RadioItem[] items = new RadioItem[3];
                EventAct activity = (EventAct) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Attendee attendee = (Attendee) this.item;
                Intrinsics.checkNotNullParameter(attendee, "$attendee");
                ActionHolder holder = (ActionHolder) this.extra;
                String going = activity.getString(R.string.going);
                Intrinsics.checkNotNullExpressionValue(going, "getString(...)");
                // Each option carries its status code as the id and the value: going is 1, not
                // going is 2 and maybe is 4.
                items[0] = new RadioItem(going, 1, Integer.valueOf(1));
                String notGoing = activity.getString(R.string.not_going);
                Intrinsics.checkNotNullExpressionValue(notGoing, "getString(...)");
                items[1] = new RadioItem(notGoing, 2, Integer.valueOf(2));
                String maybeGoing = activity.getString(R.string.maybe_going);
                Intrinsics.checkNotNullExpressionValue(maybeGoing, "getString(...)");
                items[2] = new RadioItem(maybeGoing, 4, Integer.valueOf(4));
                ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(items);
                int status = attendee.getStatus();
                SelectionCallback callback = new SelectionCallback(attendee, activity, holder, 1);
                // The attendee's current status is passed so that matching option is preselected;
                // the callback's result is handled by SelectionCallback.
                new RadioGroupDialog(activity, list, status, false, null, callback, 56);
                return;
            }
            default: {
                // Shows the edit/delete popup for an event type
                EventPresenter presenter = (EventPresenter) this.extra;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                ActionHolder holder = (ActionHolder) this.target;
                EventType type = (EventType) this.item;
                View anchor = (View) holder.anchorView;
                SimpleAct context = presenter.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                View popupView = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);
                // A width and height of -2 mean WRAP_CONTENT, and true makes the popup focusable.
                PopupWindow window = new PopupWindow(popupView, -2, -2, true);
                // Giving the popup a transparent background lets setOutsideTouchable dismiss it
                // when the user taps outside.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setOutsideTouchable(true);
                Long id = type.getId();
                // The event type must already have an id; a null id throws here before the popup
                // is built.
                Intrinsics.checkNotNull(id);
                int typeId = (int) id.longValue();
                View editButton = (RelativeLayout) popupView.findViewById(R.id.rlEdit);
                ((RelativeLayout) popupView.findViewById(R.id.rlDelete)).setOnClickListener(new PopupDeleteListener(presenter, typeId, window));
                editButton.setOnClickListener(new PopupActionListener(presenter, typeId, window, type));
                window.showAsDropDown(anchor);
                return;
            }
        }
    }

    /**
     * Convenience constructor fixed to kind 1, which is the same as passing (holder, activity,
     * attendee, 1) to the general constructor.
     */
    public EventClickListener(EventAct eventAct, Attendee attendee, ActionHolder actionHolder) {
        this.kind = 1;
        this.target = eventAct;
        this.item = attendee;
        this.extra = actionHolder;
    }
}
