/*
 * RecyclerView adapter that lists MyTimeZone entries for SelectTimeZoneAct. onCreateViewHolder
 * inflates item_select_time_zone, checks that both text views exist and wraps them in a
 * PagerHolder binding. onBindViewHolder writes each zone's name and title, applies one text colour
 * read from the theme at construction, and attaches a click listener that carries the bound zone.
 */
package com.ralrazo.event.miagenda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.miagenda.Activity.SelectTimeZoneAct;
import com.ralrazo.event.miagenda.models.MyTimeZone;

import java.util.ArrayList;

public final class TimeZoneAdapter extends RecyclerView.Adapter {
    public final SelectTimeZoneAct activity;
    /**
     * Not final, so the list can be replaced; getItemCount reads the current list's size.
     */
    public ArrayList timeZones;
    public final ValueMapper onTimeZoneClick;
    public final int textColor;

    public TimeZoneAdapter(SelectTimeZoneAct activity, ArrayList timeZones, ValueMapper onTimeZoneClick) {
        NullChecks.checkNotNullParameter(timeZones, "timeZones");
        this.activity = activity;
        this.timeZones = timeZones;
        this.onTimeZoneClick = onTimeZoneClick;
        // Read once here, so bound rows keep this colour even if the theme changes later.
        textColor = ThemeColors.getTextColor(activity);
    }


    @Override
    public final int getItemCount() {
        return this.timeZones.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NullChecks.checkNotNullParameter(holder, "holder");
        TimeZoneViewHolder holder2 = (TimeZoneViewHolder) holder;
        Object timeZone = this.timeZones.get(position);
        // A null entry fails this check rather than binding empty text.
        NullChecks.checkNotNullExpressionValue(timeZone, "get(...)");
        MyTimeZone timeZoneId = (MyTimeZone) timeZone;

        PagerHolder binding = holder2.binding;
        ((TextView) binding.secondaryView).setText(timeZoneId.getZoneName());
        ((TextView) binding.primaryView).setText(timeZoneId.getTitle());
        TimeZoneAdapter adapter = holder2.adapter;
        ((TextView) binding.secondaryView).setTextColor(adapter.textColor);
        ((TextView) binding.primaryView).setTextColor(adapter.textColor);


        // A new listener is built on every bind, so a recycled row reports the zone it currently
        // shows.
        ClickHandler clickHandler = new ClickHandler(10, adapter, timeZoneId);
        ((RelativeLayout) binding.containerView).setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.item_select_time_zone, parent, false);
        int id = R.id.item_time_zone_shift;
        TextView timeZoneShift = (TextView) ViewFinder.findChildViewById(id, view);
        // id tracks the view being looked up, so the exception below names whichever required view
        // is missing first; a layout without item_time_zone_title reaches it with id set to that
        // title id.
        if (timeZoneShift != null) {
            id = R.id.item_time_zone_title;
            TextView timeZoneId = (TextView) ViewFinder.findChildViewById(id, view);
            if (timeZoneId != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view;
                PagerHolder binding = new PagerHolder(relativeLayout, relativeLayout, timeZoneShift, timeZoneId, 4);
                return new TimeZoneViewHolder(this, binding);
            }
        } else {
            id = R.id.item_time_zone_shift;
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
