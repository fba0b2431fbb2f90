/*
 * Handles a TasksFragment click by its action code: 0 moves the events pager back one page and 1
 * forward one, doing nothing when eventsAdapter is null; any other code applies the
 * DatePickerFragment expected as MainAct's last fragment.
 */
package com.ralrazo.event.miagenda

import android.view.View
import com.ralrazo.event.miagenda.Activity.MainAct

class PagerNavClickListener(private val owner: TasksFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // previous page
            0 -> owner.eventsAdapter?.let { adapter ->
                val viewPager = adapter.viewPager
                viewPager.currentItem = viewPager.currentItem - 1
            }
            // next page
            1 -> owner.eventsAdapter?.let { adapter ->
                val viewPager = adapter.viewPager
                viewPager.currentItem = viewPager.currentItem + 1
            }
            else -> {
                // Both casts throw ClassCastException if the activity is not MainAct or the last
                // fragment is not a DatePickerFragment.
                val activity = owner.activity as MainAct
                val fragments = activity.fragments
                val lastFragment = CollectionUtils.lastOf(fragments)
                val datePickerFragment = lastFragment as DatePickerFragment
                datePickerFragment.applyChanges()
            }
        }
    }
}
