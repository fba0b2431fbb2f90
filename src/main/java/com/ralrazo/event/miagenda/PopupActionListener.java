/*
 * Click handler for the popup's edit button. It makes the chosen event type the presenter's only
 * selection, then runs an Action2 built with code 6 for that type, and finally closes the popup.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.PopupWindow;

import com.ralrazo.event.miagenda.models.EventType;

public final class PopupActionListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final int typeId;
    public final EventPresenter presenter;
    public final EventType eventType;

    public PopupActionListener(EventPresenter eventPresenter, int i, PopupWindow popupWindow, EventType eventType) {
        this.presenter = eventPresenter;
        this.typeId = i;
        this.popupWindow = popupWindow;
        this.eventType = eventType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        EventPresenter eventPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(eventPresenter, "this$0");
        PopupWindow popupWindow = this.popupWindow;
        EventType eventType = this.eventType;
        Action2 action2 = new Action2(6, eventPresenter, eventType);
        // The selection is cleared first, so the action runs with exactly one selected id.
        eventPresenter.selectedIds.clear();
        eventPresenter.selectedIds.add(this.typeId);
        action2.invoke();
        // The popup is dismissed only after the action has run.
        popupWindow.dismiss();
    }
}
