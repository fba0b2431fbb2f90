package com.ralrazo.event.miagenda;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.SimpleAct;
import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One background or deferred step, chosen by kind:
 * 2 gives every task that has no import id one, then runs the callback when any changed;
 * 3 places the colour picker's hue and colour cursors at the current colour once it is laid out;
 * 11 opens the app's copy of the device calendar event a view URI names;
 * 16 watches the device calendars for the activity and asks the provider to sync the synced ones.
 */
public final class CalendarLoadTask implements Function0<Unit>, Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CalendarLoadTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2: {
                Context context = (Context) first;
                int updated = 0;
                for (Event task : AlarmHelper.getEventsHelper(context).getEventsMatching("", true)) {
                    String importId = task.getImportId();
                    if (importId == null || importId.isEmpty()) {
                        AlarmHelper.getEventsDatabase(context).getOpenHelper().getWritableDatabase().execSQL("UPDATE events SET import_id = ? WHERE id = ? AND type = 1",
                                new Object[]{UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis(), task.getId()});
                        updated++;
                    }
                }
                if (updated > 0) {
                    ((Function0<?>) second).invoke();
                }
                break;
            }
            case 3: {
                // The hue cursor goes to the hue (top 360, bottom 0), the square's cursor to the
                // saturation and value.
                HuePickerViews views = (HuePickerViews) first;
                float[] hsv = (float[]) second;
                View hue = views.hueView;
                View hueCursor = views.colorPickerHueCursor;
                float y = hue.getMeasuredHeight() - hsv[0] * hue.getMeasuredHeight() / 360f;
                hueCursor.setY(hue.getTop() + (y >= hue.getMeasuredHeight() ? 0f : y) - hueCursor.getMeasuredHeight() / 2f);
                ColorUtils.moveSelector(views, hsv);
                break;
            }
            case 11: {
                // The app stores a device event under "<calendar id>-<event id>".
                Uri uri = (Uri) first;
                MainAct activity = (MainAct) second;
                String eventId = uri.getLastPathSegment();
                String importId = null;
                try (Cursor cursor = activity.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                        new String[]{CalendarContract.Events.CALENDAR_ID}, CalendarContract.Events._ID + " = ?",
                        new String[]{eventId}, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        importId = cursor.getLong(0) + "-" + eventId;
                    }
                } catch (SecurityException ignored) {
                }
                Long id = importId == null ? null : AlarmHelper.getEventsDao(activity).findIdByImportId(importId);
                if (id == null) {
                    break;
                }
                activity.runOnUiThread(() -> {
                    Intent intent = new Intent(activity, EventActivityResolver.getActivityClass(false));
                    intent.putExtra("event_id", id.longValue());
                    activity.startActivity(intent);
                });
                break;
            }
            case 16: {
                // The observer runs the load (calendarSource) once, when the provider reports the
                // change the requested sync makes (CalendarObserver, then DispatchRunnable2 24).
                Context context = (Context) first;
                SimpleAct activity = (SimpleAct) second;
                ContentResolver resolver = context.getContentResolver();
                resolver.unregisterContentObserver(activity.calendarObserver);
                resolver.registerContentObserver(CalendarContract.Calendars.CONTENT_URI, false, activity.calendarObserver);
                ArrayList<?> ids = AlarmHelper.getConfig(context).getSyncedCalendarIdListFiltered();
                String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE};
                try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)) {
                    while (cursor != null && cursor.moveToNext()) {
                        if (ids.contains(cursor.getInt(0))) {
                            Bundle extras = new Bundle();
                            extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                            extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                            ContentResolver.requestSync(new Account(cursor.getString(1), cursor.getString(2)), CalendarContract.AUTHORITY, extras);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
