/*
 * Runnable that shows one of two dialogs on the presenter's activity. With showMoveOptions it
 * offers a radio choice between moving events into the default and removing the affected events,
 * and hands the pick to a UiActionHandler. Otherwise it shows a plain confirmation dialog whose
 * action is a DeferredActionLambda bound to the same presenter.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Resources;

import com.ralrazo.event.miagenda.Activity.SimpleAct;

import java.util.ArrayList;

public final class CalendarDeleteTask implements Runnable {

    public final EventPresenter owner;
    public final boolean showMoveOptions;

    public CalendarDeleteTask(EventPresenter eventPresenter, boolean showMore) {
        this.showMoveOptions = showMore;
        this.owner = eventPresenter;
    }

    @Override
    public final void run() {
        EventPresenter presenter = this.owner;
        NullChecks.checkParameter(presenter, "this$0");
        boolean showMoveOptions = this.showMoveOptions;
        SimpleAct activity = presenter.activity;
        if (showMoveOptions) {
            Resources resources = activity.getResources();
            ArrayList arrayList = new ArrayList();
            String string = resources.getString(R.string.move_events_into_default);
            NullChecks.checkExpression(string, "getString(...)");
            // The move option uses id 0 and value 0; the remove option uses
            // presenter.removeEventsOptionId as both its id and its value, so the handler can tell
            // the two apart.
            arrayList.add(new RadioItem(string, 0, 0));
            String string2 = resources.getString(R.string.remove_affected_events);
            NullChecks.checkExpression(string2, "getString(...)");
            arrayList.add(new RadioItem(string2, presenter.removeEventsOptionId, Integer.valueOf(presenter.removeEventsOptionId)));
            new RadioGroupDialog(presenter.activity, arrayList, 0, false, null, new UiActionHandler(presenter, 0), 60);
            // Returning here keeps the confirmation dialog from also opening.
            return;
        }
        DeferredActionLambda action = new DeferredActionLambda(presenter, 0);
        new ConfirmationDialog(activity, action);
    }
}
