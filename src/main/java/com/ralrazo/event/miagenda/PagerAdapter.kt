package com.ralrazo.event.miagenda

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The after-call screen's tabs: the embedded calendar, quick SMS, quick reminder and more.
 */
class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> SmsFeedbackFragment()
        2 -> CalendarReminderFragment()
        else -> LanguageFragment()
    }
}
