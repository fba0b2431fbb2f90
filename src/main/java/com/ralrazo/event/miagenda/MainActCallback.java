package com.ralrazo.event.miagenda;

import android.view.View;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * MainAct's one-value callbacks, by kind:
 * 0 gets processViewUri's result (events imported, -1 when the file could not be read): a toast
 * tells of a failure or an empty file, an import reloads the view and the widgets.
 * 1 gets the events a search loaded and hands them to MainAct.filterEvents.
 * 3 and 6 get the event types on resume: 3 shows the quick filter bar when there is more than one
 * type, 6 fills it with every type (a tap toggles it, MainViewActions 10).
 * 5 gets the search text: an empty one closes the results and the calendar view shows again; any
 * other hides the view and loads the one-time events of the shown types up to the search end
 * bound (2051218800), then 1.
 */
public final class MainActCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MainAct activity;
    public final int kind;

    public MainActCallback(MainAct activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object received) {
        MainAct activity = this.activity;
        switch (this.kind) {
            case 0: {
                int imported = ((Number) received).intValue();
                if (imported < 0) {
                    ActivityUtils.showToastOnUiThread(activity, activity.getString(R.string.importing_failed));
                } else if (imported == 0) {
                    ActivityUtils.showToastOnUiThread(activity, activity.getString(R.string.no_entries_for_importing));
                } else {
                    activity.onUiRefresh();
                    AlarmHelper.updateWidgets(activity);
                }
                break;
            }
            case 1: {
                int now = (int) (System.currentTimeMillis() / 1000L);
                MainAct.filterEvents(activity, (ArrayList<Event>) received, now);
                break;
            }
            case 3: {
                ArrayList<EventType> types = (ArrayList<EventType>) received;
                activity.runOnUiThread(() -> activity.getBinding().quickEventTypeFilter
                        .setVisibility(types.size() > 1 ? View.VISIBLE : View.GONE));
                break;
            }
            case 5: {
                String query = (String) received;
                MainBinding binding = activity.getBinding();
                if (query.isEmpty()) {
                    binding.searchHolder.setVisibility(View.GONE);
                    binding.mainHolder.setVisibility(View.VISIBLE);
                    activity.notifyCurrentFragment();
                } else {
                    binding.searchHolder.setVisibility(View.VISIBLE);
                    binding.mainHolder.setVisibility(View.GONE);
                    AlarmScheduler.getEvents(AlarmHelper.getAlarmScheduler(activity), 0L, 2051218800L, 0L, query,
                            new MainActCallback(activity, 1), 28);
                }
                break;
            }
            default: {
                ArrayList<EventType> types = (ArrayList<EventType>) received;
                HashSet<String> ids = new HashSet<>();
                for (EventType type : types) {
                    ids.add(String.valueOf(type.getId()));
                }
                activity.runOnUiThread(() -> activity.getBinding().quickEventTypeFilter
                        .setAdapter(new EventTypeFilterAdapter(activity, types, ids, new MainViewActions(activity, 10))));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
