/*
 * Click handler that flips the fragment's optionEnabled flag and swaps which of two bound views is
 * visible. The clickAction value, fixed at construction, selects the variant.
 */
package com.ralrazo.event.miagenda

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ralrazo.event.miagenda.Ads.extensions.getValue

class ToggleClickListener(
    private val fragment: CalendarReminderFragment,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 only toggles. Any other value first hides the keyboard for the clicked view's
        // window, then toggles.
        when (clickAction) {
            0 -> {
                fragment.optionEnabled = !fragment.optionEnabled
                if (fragment.optionEnabled) {
                    // INVISIBLE keeps the hidden view's layout space, so swapping the views does
                    // not shift the layout.
                    fragment.binding.primaryView.visibility = View.INVISIBLE
                    fragment.binding.secondaryView.visibility = View.VISIBLE
                } else {
                    fragment.binding.primaryView.visibility = View.VISIBLE
                    fragment.binding.secondaryView.visibility = View.INVISIBLE
                }
            }
            else -> {
                // Non-zero actions require a non-null view, and the !! throws otherwise.
                val context = view!!.context
                val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                val iBinder = view.windowToken
                inputMethodManager.hideSoftInputFromWindow(iBinder, 0)
                fragment.optionEnabled = !fragment.optionEnabled
                if (fragment.optionEnabled) {
                    fragment.binding.primaryView.visibility = View.INVISIBLE
                    fragment.binding.secondaryView.visibility = View.VISIBLE
                } else {
                    fragment.binding.primaryView.visibility = View.VISIBLE
                    fragment.binding.secondaryView.visibility = View.INVISIBLE

                    // Only when switching back to primaryView is typed text cleared. For example,
                    // text "ab" gives length 2, so the field is emptied.
                    var length = fragment.binding.inputField.getValue().length
                    if (length > 0) {
                        fragment.binding.inputField.text.clear()
                    }
                }
            }
        }
    }
}
