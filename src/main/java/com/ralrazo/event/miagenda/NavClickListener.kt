/*
 * Handles clicks by type. Type 0 moves the owner's view pager back one page and type 1 moves it
 * forward one, both skipped when eventSource is null. Any other type applies changes on a
 * DatePickerFragment picked from MainAct's fragments.
 */
package com.ralrazo.event.miagenda

import android.view.View
import com.ralrazo.event.miagenda.Activity.MainAct

class NavClickListener(val owner: MonthFragment, val type: Int) : View.OnClickListener {

	override fun onClick(view: View) {

		when (type) {
			0 -> {
				val fragment = owner
				val source = fragment.eventSource
				if (source != null) {
					source.viewPager.currentItem = source.viewPager.currentItem - 1
				}
			}
			1 -> {
				val fragment = owner
				val source = fragment.eventSource
				if (source != null) {
					source.viewPager.currentItem = source.viewPager.currentItem + 1
				}
			}
			else -> {
				// This branch requires the hosting activity to be a MainAct and the picked
				// fragment to be a DatePickerFragment; otherwise the cast throws.
				val act = owner.activity as MainAct
				val mainFragment = (CollectionUtils.pickItem(act.fragments) as DatePickerFragment)
				mainFragment.applyChanges()
			}
		}
	}

}
