/*
 * Callback for the reminder fragment that type selects: type 0 shows a loaded reminder for
 * editing, and any other type deletes the reminder and shows a confirmation toast in the saved
 * language.
 */
package com.ralrazo.event.miagenda

import android.content.ContextWrapper
import android.content.res.Configuration
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.ralrazo.event.miagenda.Ads.extensions.showCustomToast
import java.util.Locale
import kotlinx.coroutines.launch

class ReminderEventHandler(@JvmField val fragment: CalendarReminderFragment, @JvmField val type: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (this.type) {
            0 -> {
                val reminder = o as ReminderEntity
                val calendarReminderFragment: CalendarReminderFragment = this.fragment
                // optionEnabled flips on each call; visibility 4 is View.INVISIBLE for the
                // progress indicator, and 0 is View.VISIBLE for the content.
                calendarReminderFragment.optionEnabled = !calendarReminderFragment.optionEnabled
                fragment.getBinding().progress.visibility = 4
                fragment.getBinding().content.visibility = 0
                fragment.getBinding().title.text = reminder.title
                // hours and minutes must be non-null numeric strings: null throws
                // NullPointerException, and other text throws NumberFormatException.
                fragment.getBinding().hourPicker.setValue(Integer.parseInt(reminder.hours!!))
                fragment.getBinding().minutePicker.setValue(Integer.parseInt(reminder.minutes!!))
                return Unit
            }
            else -> {
                val reminder = o as ReminderEntity
                val dispatcher = DispatchersHolder.Default
                // Deletion runs in a new IO scope that is not tied to the fragment, so the toast
                // below appears without waiting for the deletion to finish.
                kotlinx.coroutines.CoroutineScope(DispatchersHolder.IO).launch(block = DeleteReminderBlock(fragment, reminder, null))
                val wrapper: ContextWrapper = fragment.requireActivity()
                val activity: FragmentActivity = fragment.requireActivity()
                // The language saved under "phoneLunnn", with "en" as default, is applied to the
                // activity's base resources before the toast text is read, so the message comes
                // out in that language.
                val locale: Locale = TextHelper.setDefaultLocale(PreferenceManager.getDefaultSharedPreferences(activity).getString("phoneLunnn", "en").toString())
                val configuration: Configuration = Configuration()
                configuration.locale = locale
                wrapper.baseContext.resources.updateConfiguration(configuration, wrapper.baseContext.resources.displayMetrics)
                val activity1: FragmentActivity = fragment.requireActivity()
                val string = fragment.requireActivity().resources.getString(R.string.reminder_deleted)
                activity1.showCustomToast(string)
                return Unit
            }
        }
    }
}
