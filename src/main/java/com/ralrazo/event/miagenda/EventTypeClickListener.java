package com.ralrazo.event.miagenda;

import android.view.View;

import com.ralrazo.event.miagenda.Activity.ManageEventTypesAct;
import com.ralrazo.event.miagenda.Dialogs.EditEventTyp_Dialog;

public final class EventTypeClickListener implements View.OnClickListener {

    public final ManageEventTypesAct activity;
    public final int kind;

    public EventTypeClickListener(ManageEventTypesAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View _v) {
        ManageEventTypesAct this_ = this.activity;
        // Kind 0 closes the activity. Any other kind opens EditEventTyp_Dialog with null in place
        // of an existing event type.
        switch (this.kind) {
            case 0:
                int i = ManageEventTypesAct.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.finish();
                break;
            default:
                int i2 = ManageEventTypesAct.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                new EditEventTyp_Dialog(this_, null, new EventTypeActionCallback(this_, 2));
        }
    }
}
