/*
 * Shows one day's events in a list under a bar with previous and next arrows and a tappable title.
 * onCreateView must run first: it builds both view bindings and reads dayCode from the day_code
 * argument, which onResume then passes through loadDayEvents to query that day's range. Tapping an
 * Event opens it in an editor activity at that occurrence.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.calendarus.commons.views.MyRecyclerView;
import com.calendarus.commons.views.MyTextView;

public final class TasksFragment extends Fragment {
    public DaysHolderFragment eventsAdapter;
    /**
     * Empty until onCreateView copies the day_code argument; loadDayEvents derives the day's start
     * and end millis from it.
     */
    public String dayCode = "";
    public int defaultColor;
    public ColorMapper dayBinding;
    public MessageDispatcher topNavigationBinding;
    /**
     * Theme color from Assertions.getThemeColor, used to tint both arrow icons.
     */
    public int themeColor;

    /**
     * Queries events between the day's start and end timestamps and hands them to
     * DayEventsCallback; without an attached context nothing is queried.
     */
    public final void loadDayEvents() {
        long dayStartMillis = DateUtils.getDayStartMillis(this.dayCode);
        long dayEndMillis = DateUtils.getDayEndMillis(this.dayCode);
        Context context = getContext();
        if (context != null) {
            AlarmScheduler.getEvents(AlarmHelper.getAlarmScheduler(context), dayStartMillis, dayEndMillis, 0L, null, new DayEventsCallback(this, 0), 28);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment's view is attached by the fragment manager;
        // the container only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_day, viewGroup, false);
        int i = R.id.day_events;
        // If day_events is absent, the method falls through to the end and throws a
        // NullPointerException naming that resource.
        MyRecyclerView myRecyclerView = (MyRecyclerView) ViewFinder.findView(R.id.day_events, inflate);
        if (myRecyclerView != null) {
            this.dayBinding = new ColorMapper(6, (RelativeLayout) inflate, myRecyclerView);
            this.topNavigationBinding = MessageDispatcher.bindArrowLayout((RelativeLayout) inflate);
            Bundle arguments = requireArguments();
            // requireArguments throws without an arguments bundle and checkNotNull throws when
            // day_code is absent, so this argument is required.
            String string = arguments.getString("day_code");
            Intrinsics.checkNotNull(string);
            this.dayCode = string;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            this.themeColor = Assertions.getThemeColor(requireContext);
            MessageDispatcher messageDispatcher = this.topNavigationBinding;
            // Each null check of topNavigationBinding, here and below, ends in an
            // uninitialized-property exception instead of a return.
            if (messageDispatcher != null) {
                ImageView imageView = (ImageView) messageDispatcher.secondary;
                ErrorListener2.setIconTint(imageView, this.themeColor);
                imageView.setBackground(null);
                // The listener kind tells the three targets apart: 0 for the previous arrow, 1 for
                // the next arrow, 2 for the title.
                imageView.setOnClickListener(new PagerNavClickListener(this, 0));
                Drawable drawable = requireContext().getDrawable(R.drawable.ic_chevron_left_vector);
                if (drawable != null) {
                    // Auto-mirroring flips the chevron in right-to-left layouts.
                    drawable.setAutoMirrored(true);
                }
                imageView.setImageDrawable(drawable);
                imageView.setContentDescription(getString(R.string.accessibility_previous_day));
                MessageDispatcher messageDispatcher2 = this.topNavigationBinding;
                if (messageDispatcher2 != null) {
                    ImageView imageView2 = (ImageView) messageDispatcher2.tertiary;
                    ErrorListener2.setIconTint(imageView2, this.themeColor);
                    imageView2.setBackground(null);
                    imageView2.setOnClickListener(new PagerNavClickListener(this, 1));
                    Drawable drawable2 = requireContext().getDrawable(R.drawable.ic_chevron_right_vector);
                    if (drawable2 != null) {
                        drawable2.setAutoMirrored(true);
                    }
                    imageView2.setImageDrawable(drawable2);
                    imageView2.setContentDescription(getString(R.string.accessibility_next_day));
                    Context titleContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext(...)");
                    // The title is formatted from dayCode, and the same text becomes its content
                    // description.
                    String formatDayTitle = DateUtils.formatDayTitle(titleContext, this.dayCode, true);
                    MessageDispatcher messageDispatcher3 = this.topNavigationBinding;
                    if (messageDispatcher3 != null) {
                        MyTextView myTextView = (MyTextView) messageDispatcher3.extra;
                        myTextView.setText(formatDayTitle);
                        myTextView.setContentDescription(myTextView.getText());
                        myTextView.setOnClickListener(new PagerNavClickListener(this, 2));
                        Context context = myTextView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // Colored from the text view's own context rather than with the stored
                        // themeColor.
                        myTextView.setTextColor(Assertions.getThemeColor(context));
                        ColorMapper bigBinding = this.dayBinding;
                        if (bigBinding != null) {
                            // The returned root is the inflated layout, now held by dayBinding.
                            RelativeLayout root = (RelativeLayout) bigBinding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("topNavigationBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("topNavigationBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("topNavigationBinding");
            throw null;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** A tap on an event of the day: it opens in its editor at that occurrence. */
    public final void listItemClicked(Object item) {
        if (item instanceof com.ralrazo.event.miagenda.models.Event) {
            com.ralrazo.event.miagenda.models.Event event = (com.ralrazo.event.miagenda.models.Event) item;
            // isTask picks the activity class; the extras carry the event id and the start
            // timestamp of the tapped occurrence.
            Intent intent = new Intent(requireContext(), EventActivityResolver.getActivityClass(event.isTask()));
            intent.putExtra("event_id", event.getId());
            intent.putExtra("event_occurrence_ts", event.getStartTS());
            startActivity(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the editor or another
        // screen.
        loadDayEvents();
    }
}
