/*
 * Shows one month: onCreateView inflates fragment_month, wires the top bar's previous and next
 * arrows and its text view, reads the required day_code argument, loads settings and builds a
 * MonthlyCalendarBuilder tied to this fragment. onEventsReady, the EventCallback entry, filters
 * repeats with a hash of day code and events and hands accepted results to the UI thread. onResume
 * parses dayCode as a UTC date, makes it the builder's target and reloads the month, while onPause
 * and onResume keep darkThemeSnapshot equal to config.isWeekNumbers() so a change between them is
 * noticed.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.ralrazo.event.miagenda.views.MonthViewWrapper;
import com.calendarus.commons.views.MyTextView;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public final class MonthFragment extends Fragment implements EventCallback {

    /**
     * binding and topNavigationBinding are set in onCreateView; each later read checks for null
     * and throws through Intrinsics.throwUninitialized.
     */
    public ComponentHolder binding;
    public MessageDispatcher topNavigationBinding;

    public CalendarSettings config;
    public MonthlyCalendarBuilder monthPresenter;
    public int iconTint;
    public boolean darkThemeSnapshot;
    public AgendaViewFragment eventSource;

    // Hash del último despacho. Se resetea cuando cambia la configuración
    public long lastUpdateHash = 0;
    public String dayCode = "";

    @Override
    public final void onEventsReady(Context context, String dayCode, ArrayList events, boolean shouldInvalidateCache, DateTime dayGroupReturnFlag) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Summed in long, so two large int hashes cannot overflow; hashes 5 and 7 give 12.
        long newHash = (long) dayCode.hashCode() + events.hashCode();
        // Once a hash is stored, only calls with shouldInvalidateCache set get past here.
        if (lastUpdateHash != 0 && !shouldInvalidateCache) return;

        // An unchanged day code and event list dispatch nothing.
        if (lastUpdateHash == newHash) return;
        lastUpdateHash = newHash;

        Activity activity = getActivity();
        // Detached fragments have no activity, so the update is dropped.
        if (activity != null) {
            activity.runOnUiThread(new ActionRunnable3(this, events, dayCode, 7));
        }
    }

    /**
     * No-op until onCreateView has built the presenter.
     */
    public final void setDateFromDayCode() {
        if (monthPresenter != null) {
            Intrinsics.checkNotNullParameter(dayCode, "dayCode");
            monthPresenter.setTargetDate(DateTimeFormat.forPattern("YYYYMMdd")
                    .withZone(DateTimeZone.UTC)
                    .parseDateTime(dayCode));
        }
    }

    // --- CICLO DE VIDA ---

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // root must be a RelativeLayout.
        View rawView = inflater.inflate(R.layout.fragment_month, parent, false);
        RelativeLayout rootLayout = (RelativeLayout) rawView;

        int wrapperId = R.id.month_view_wrapper;
        MonthViewWrapper monthViewWrapper = (MonthViewWrapper) ViewFinder.findChild(wrapperId, rawView);
        // A layout lacking month_view_wrapper fails here, naming the resource in the message.
        if (monthViewWrapper == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rawView.getResources().getResourceName(wrapperId)));
        }
        this.binding = new ComponentHolder(7, rootLayout, monthViewWrapper);
        this.topNavigationBinding = MessageDispatcher.bindArrowLayout(rootLayout);

        Resources res = getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");

        String packageName = requireActivity().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");

        String dayCodeFromArgs = requireArguments().getString("day_code");
        // day_code is required: a fragment created without it fails here.
        Intrinsics.checkNotNull(dayCodeFromArgs);
        this.dayCode = dayCodeFromArgs;

        Context currentContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(currentContext, "requireContext(...)");
        this.config = AlarmHelper.getSettings(currentContext);
        this.darkThemeSnapshot = config.isWeekNumbers();

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        this.iconTint = FontFileOpener.getThemeColor(context);
        MessageDispatcher nav = this.topNavigationBinding;
        if (nav == null) {
            Intrinsics.throwUninitialized("topNavigationBinding");
            throw null;
        }
        // secondary is the previous-month button and tertiary the next one, going by their content
        // descriptions; the click listeners get 0 and 1, and the extra text view gets 2.
        ImageView prevButton = (ImageView) nav.secondary;
        ErrorListener2.applyTint(prevButton, this.iconTint);
        prevButton.setBackground(null);
        prevButton.setOnClickListener(new NavClickListener(this, 0));
        Drawable prevDrawable = requireContext().getDrawable(R.drawable.ic_chevron_left_vector);
        // Auto-mirroring flips the chevrons in right-to-left layouts.
        if (prevDrawable != null) prevDrawable.setAutoMirrored(true);
        prevButton.setImageDrawable(prevDrawable);
        prevButton.setContentDescription(getString(R.string.accessibility_previous_month));

        MessageDispatcher nav2 = this.topNavigationBinding;
        if (nav2 == null) {
            Intrinsics.throwUninitialized("topNavigationBinding");
            throw null;
        }
        ImageView nextButton = (ImageView) nav2.tertiary;
        ErrorListener2.applyTint(nextButton, this.iconTint);
        nextButton.setBackground(null);
        nextButton.setOnClickListener(new NavClickListener(this, 1));
        Drawable nextDrawable = requireContext().getDrawable(R.drawable.ic_chevron_right_vector);
        if (nextDrawable != null) nextDrawable.setAutoMirrored(true);
        nextButton.setImageDrawable(nextDrawable);
        nextButton.setContentDescription(getString(R.string.accessibility_next_month));


        MessageDispatcher nav5 = this.topNavigationBinding;
        if (nav5 == null) {
            Intrinsics.throwUninitialized("topNavigationBinding");
            throw null;
        }
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        ((MyTextView) nav5.extra).setTextColor(FontFileOpener.getThemeColor(context2));
        ((MyTextView) nav5.extra).setOnClickListener(new NavClickListener(this, 2));


        Context monthContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(monthContext, "requireContext(...)");

        // Built last, after settings and views exist, with this fragment as its first argument.
        this.monthPresenter = new MonthlyCalendarBuilder(this, monthContext);

        ComponentHolder componentHolder = this.binding;
        if (componentHolder != null) {
            RelativeLayout root = (RelativeLayout) componentHolder.primary;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (config == null) {
            Intrinsics.throwUninitialized("mConfig");
            throw null;
        }
        // Records the setting as it stood when leaving, for comparison in onResume.
        this.darkThemeSnapshot = config.isWeekNumbers();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (config == null) {
            Intrinsics.throwUninitialized("mConfig");
            throw null;
        }
        // A setting changed while paused overwrites the stored hash with -1.
        if (config.isWeekNumbers() != darkThemeSnapshot) {
            lastUpdateHash = -1;
        }
        MonthlyCalendarBuilder presenter = monthPresenter;
        // Assumes onCreateView already created the presenter.
        Intrinsics.checkNotNull(presenter);
        Intrinsics.checkNotNullParameter(dayCode, "dayCode");
        DateTime newTarget = DateTimeFormat.forPattern("YYYYMMdd")
                .withZone(DateTimeZone.UTC)
                .parseDateTime(dayCode);
        // mTargetDate is assigned directly before loadMonth(false); setDateFromDayCode at the end
        // then passes the same parsed date through setTargetDate.
        presenter.mTargetDate = newTarget;
        presenter.loadMonth(false);

        if (config == null) {
            Intrinsics.throwUninitialized("mConfig");
            throw null;
        }
        darkThemeSnapshot = config.isWeekNumbers();
        setDateFromDayCode();
    }
}
