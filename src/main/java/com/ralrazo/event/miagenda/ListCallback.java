package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calendarus.commons.views.MyRecyclerView;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.SimpleAct;
import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: the events a month-day page (MonthDayFragment.refresh) loaded for its weeks. They are
 * kept on the page and listed under it by day, on the UI thread; with none, the "no events"
 * placeholder shows instead. A tap on a row opens the event (ItemClickHelper 7).
 */
public final class ListCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final MonthDayFragment fragment;
    public final int kind;

    public ListCallback(MonthDayFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object received) {
        switch (this.kind) {
            default:
                ArrayList<Event> events = new ArrayList<>((ArrayList<Event>) received);
                MonthDayFragment fragment = this.fragment;
                fragment.events = events;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        PagerHolder binding = fragment.binding;
                        if (fragment.getActivity() == null || binding == null) {
                            return;
                        }
                        MyRecyclerView list = (MyRecyclerView) binding.containerView;
                        ArrayList items = AlarmHelper.buildListItems(activity, events, true, false);
                        list.setAdapter(new EventListAdapter((SimpleAct) activity, items, fragment, list, new ItemClickHelper((MainAct) activity, 7)));
                        boolean empty = events.isEmpty();
                        ((View) binding.placeholderView).setVisibility(empty ? View.VISIBLE : View.GONE);
                        list.setVisibility(empty ? View.GONE : View.VISIBLE);
                    });
                }
                return Unit.INSTANCE;
        }
    }
}
