/*
 * Base fragment for date-picker screens: subclasses supply the selected date, day code, first
 * weekday, range check and the show, apply and clear actions, while createDatePicker inflates
 * their DatePicker from a dark or light layout by theme.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.joda.time.DateTime;

public abstract class DatePickerFragment extends Fragment {
    public final DatePicker createDatePicker() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Only a result of -1 from Intrinsics.OooOo on the theme type selects the dark layout;
        // every other value falls to the light one.
        if (Intrinsics.OooOo(FontFileOpener.getThemeType(activity)) == -1) {
            View inflate = getLayoutInflater().inflate(R.layout.date_picker_dark, null, false);
            // Inflated without a parent, the layout root is cast directly, so it must be a
            // DatePicker.
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            return (DatePicker) inflate;
        }
        View inflate2 = getLayoutInflater().inflate(R.layout.date_picker_light, null, false);
        if (inflate2 == null) {
            throw new NullPointerException("rootView");
        }
        return (DatePicker) inflate2;
    }

    public abstract DateTime getSelectedDate();

    public abstract String getDayCode();

    public abstract int getFirstDayOfWeek();

    public abstract void clearSelection();

    public abstract boolean isWithinRange();

    public abstract void showDatePicker();

    public abstract void applyChanges();

    /** Redraws the view when it is on top again; by default its events are reloaded. */
    public void refreshView() {
        showDatePicker();
    }
}
