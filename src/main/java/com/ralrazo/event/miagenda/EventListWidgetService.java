package com.ralrazo.event.miagenda;

import android.content.Intent;
import android.widget.RemoteViewsService;

/** Hands the list widget's rows (EventListWidgetFactory) to the launcher. */
public final class EventListWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new EventListWidgetFactory(getApplicationContext(), intent);
    }
}
