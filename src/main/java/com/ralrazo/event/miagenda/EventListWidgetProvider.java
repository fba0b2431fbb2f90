/*
 * Each widget id gets a RemoteViews whose list is backed by EventListWidgetService. The service
 * intent is made unique per widget, and a mutable PendingIntent template opens MainAct. After all
 * widgets are updated, their list data is marked as changed.
 */
package com.ralrazo.event.miagenda;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.ralrazo.event.miagenda.Activity.MainAct;

/**
 * The upcoming-events list widget: its rows come from EventListWidgetService, and a row's fill-in
 * extras (an event, or a day to open) reach MainAct through the list's click template.
 */
public final class EventListWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_event_list);
            Intent service = new Intent(context, EventListWidgetService.class);
            service.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            // Intent equality ignores extras, so the widget id is moved into the data URI to keep
            // each widget's adapter intent distinct.
            service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));
            views.setRemoteAdapter(R.id.widget_event_list, service);
            views.setEmptyView(R.id.widget_event_list, R.id.widget_event_list_empty);

            Intent open = new Intent(context, MainAct.class);
            // The widget id is the request code, keeping one template per widget; the template is
            // mutable because row fill-in intents add their extras to it.
            PendingIntent template = PendingIntent.getActivity(context, widgetId, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            views.setPendingIntentTemplate(R.id.widget_event_list, template);
            appWidgetManager.updateAppWidget(widgetId, views);
        }
        // Makes each list's factory reload its rows after the views were replaced.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_event_list);
    }
}
