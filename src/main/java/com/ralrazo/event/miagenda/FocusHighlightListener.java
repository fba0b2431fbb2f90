/*
 * Restyles the event edit form when the watched view gains focus. Title, date and time text turn
 * black, the add, check and close icons are hidden and the more icon shown, and four icons get new
 * images. Losing focus runs no code, so none of these changes are undone here.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final EventEditBinding binding;
    public final SmsFeedbackFragment fragment;

    public FocusHighlightListener(EventEditBinding binding, SmsFeedbackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EventEditBinding eventBinding = this.binding;
        Intrinsics.checkNotNullParameter(eventBinding, "$this_with");
        SmsFeedbackFragment smsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(smsFragment, "this$0");
        if (hasFocus) {
            // requireContext throws IllegalStateException if the fragment is not attached when
            // focus arrives. The same black colour is looked up once for each of the three texts.
            int titleColor = ColorCompat.getColor(smsFragment.requireContext(), R.color.black);
            eventBinding.titleText.setTextColor(titleColor);
            int dateColor = ColorCompat.getColor(smsFragment.requireContext(), R.color.black);
            eventBinding.dateText.setTextColor(dateColor);
            int timeColor = ColorCompat.getColor(smsFragment.requireContext(), R.color.black);
            eventBinding.timeText.setTextColor(timeColor);
            // INVISIBLE hides the icons but keeps their layout space, so the row does not shift
            // around them.
            eventBinding.addIcon.setVisibility(View.INVISIBLE);
            eventBinding.checkIcon.setVisibility(View.INVISIBLE);
            eventBinding.closeIcon.setVisibility(View.INVISIBLE);
            eventBinding.moreIcon.setVisibility(View.VISIBLE);
            // Alarm, repeat and delete all get ic_unselect1, while the colour icon gets ic_edit.
            eventBinding.alarmIcon.setImageResource(R.drawable.ic_unselect1);
            eventBinding.repeatIcon.setImageResource(R.drawable.ic_unselect1);
            eventBinding.deleteIcon.setImageResource(R.drawable.ic_unselect1);
            eventBinding.colorIcon.setImageResource(R.drawable.ic_edit);
        }
    }
}
