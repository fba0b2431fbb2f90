/*
 * Routes clicks from many screens through one View.OnClickListener: the integer kind picks a
 * branch, and that branch casts outer and payload to the types it expects and acts on them. Most
 * branches hand the values straight to a dialog, activity, adapter or callback. The reminder
 * branch reads the fragment's title and selected time, saves a ReminderEntity on the IO dispatcher
 * and updates the screen. The fallback branch pushes a day view onto MainAct's fragment stack. The
 * casts are checked only at click time, so a kind paired with the wrong outer or payload fails
 * with ClassCastException when the view is tapped.
 */
package com.ralrazo.event.miagenda

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.ralrazo.event.miagenda.Activity.EventAct
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Activity.SettingsAct
import com.ralrazo.event.miagenda.Activity.TaskAct
import com.ralrazo.event.miagenda.DialogUtils.Companion.hideKeyboardOnMainThread
import com.ralrazo.event.miagenda.Ads.extensions.showCustomToast
import com.ralrazo.event.miagenda.Dialogs.EditEventTyp_Dialog
import com.ralrazo.event.miagenda.Dialogs.EventSelCal_Dialog
import com.ralrazo.event.miagenda.Dialogs.EventSelectTypeDialog
import com.ralrazo.event.miagenda.models.EventType
import com.ralrazo.event.miagenda.models.MyTimeZone
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Every kind outside 0 to 10 goes to the final else branch, so kind must match the outer and
 * payload pairing chosen where the listener is built.
 */
class ClickHandler(val kind: Int, val outer: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        val outer2 = outer
        val payload2 = payload
        when (kind) {
            // Kinds 0 and 4 hand the clicked view to the owning dialog's static handleClick,
            // together with the bound item.
            0 -> {
                EditEventTyp_Dialog.handleClick(outer2 as EditEventTyp_Dialog, payload2 as EventTypeItem, view)
            }
            1 -> {
                // The picker's hour and minute are read at click time and passed to the event
                // activity.
                val outerTA = outer2 as EventAct
                val tag = payload2 as MaterialTimePicker
                outerTA.applyTime(tag.hour, tag.minute)
            }
            2 -> {
                val outerUA = outer2 as EventAct
                val ownerCalendarId = payload2 as ArrayList<*>
                // Opens the calendar chooser with the activity's current calendar id preselected.
                // The callback is a PairCaptureLambda built with kind 8, the activity and the same
                // list.
                EventSelCal_Dialog(outerUA, ownerCalendarId, outerUA.currentCalendarId, PairCaptureLambda(8, outerUA, ownerCalendarId))
            }
            3 -> {
                val weekFragment = outer2 as WeekFragment
                val textView = payload2 as TextView
                // The keyboard is hidden before the editor opens; if the fragment is detached and
                // activity is null, that step is skipped.
                weekFragment.activity?.hideKeyboardOnMainThread()
                val context = textView.context
                EventTypeRepo.openEditor(context, 2, DateUtils.currentDateTime())
            }
            4 -> {
                EventSelectTypeDialog.handleClick(outer2 as EventSelectTypeDialog, payload2 as EventType, view)
            }
            // The !! makes a null payload throw NullPointerException instead of reaching the view
            // holder.
            5 -> {
                (outer2 as SelectionViewHolder).onClick(payload2!!)
            }
            6 -> {
                val outerRFrag = outer2 as CalendarReminderFragment
                val text = outerRFrag.getBinding().titleInput.text
                val titleText = text?.toString()
                // A null or empty title skips saving entirely and only shows the please_title
                // toast.
                if (titleText != null && titleText.length != 0) {
                    val timeText = outerRFrag.selectedHour + ":" + outerRFrag.selectedMinute + ", " + outerRFrag.selectedDay
                    if (timeText.length != 0) {
                        val cal = Calendar.getInstance(Locale.getDefault())
                        cal.timeInMillis = System.currentTimeMillis()
                        // selectedHour and selectedMinute must be non-null decimal strings. A null
                        // value throws at !!, and text like "9a" throws NumberFormatException,
                        // both before anything is saved.
                        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(outerRFrag.selectedHour!!))
                        cal.set(Calendar.MINUTE, Integer.parseInt(outerRFrag.selectedMinute!!))
                        cal.set(Calendar.SECOND, 0)
                        cal.set(Calendar.MILLISECOND, 0)
                        // The keyboard is hidden through the clicked view's window token, so view
                        // must not be null here.
                        val inputManager = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        val windowToken = view.windowToken
                        inputManager.hideSoftInputFromWindow(windowToken, 0)
                        // Only the exact string "Today" takes day and month from the payload
                        // calendar; any other value is parsed as "dd MMM".
                        val todayFlag = outerRFrag.selectedDay == "Today"
                        val payloadCal = payload2 as Calendar
                        if (todayFlag) {
                            cal.set(Calendar.DAY_OF_MONTH, payloadCal.get(Calendar.DAY_OF_MONTH))
                            cal.set(Calendar.MONTH, payloadCal.get(Calendar.MONTH))
                        } else {
                            // A pattern with no year yields a date in 1970, so only day and month
                            // are used. For example, "05 Mar" gives day 5 and month MARCH, and the
                            // year comes from the payload. Month names follow the default locale,
                            // and text that does not match makes parse throw ParseException.
                            val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                            val parsedDate = outerRFrag.selectedDay?.let { dateFormat.parse(it) }
                            val cal2 = Calendar.getInstance()
                            // If selectedDay is null, cal2 keeps the current date.
                            if (parsedDate != null) {
                                cal2.timeInMillis = parsedDate.time
                            }
                            cal.set(Calendar.DAY_OF_MONTH, cal2.get(Calendar.DAY_OF_MONTH))
                            cal.set(Calendar.MONTH, cal2.get(Calendar.MONTH))
                        }
                        cal.set(Calendar.YEAR, payloadCal.get(Calendar.YEAR))
                        val displayTitle = if (titleText.length==0) {
                            outerRFrag.requireActivity().resources.getString(R.string.please_title)
                        } else titleText
                        // The entity stores the raw selected day, hour and minute strings and gets
                        // null as its last argument.
                        val newReminder = ReminderEntity(displayTitle, outerRFrag.selectedDay, outerRFrag.selectedHour, outerRFrag.selectedMinute, null)
                        // The insert runs on the IO dispatcher in a new scope, so the toast and
                        // view changes below do not wait for it.
                        CoroutineScope(Dispatchers.IO).launch {
                            (outerRFrag.`viewModel$delegate`.value as ReminderViewModel).insertReminder(newReminder, outerRFrag.selectedDay, outerRFrag.selectedHour, outerRFrag.selectedMinute)
                        }
                        val configuration = Configuration()
                        // Before the toast text is read, the locale named by the "phoneLunnn"
                        // preference is applied to the base context's resources, defaulting to
                        // "en".
                        configuration.locale = TextHelper.setDefaultLocale(PreferenceManager.getDefaultSharedPreferences(outerRFrag.requireActivity()).getString("phoneLunnn", "en").toString())
                        outerRFrag.requireActivity().baseContext.resources.updateConfiguration(configuration, outerRFrag.requireActivity().baseContext.resources.displayMetrics)
                        outerRFrag.requireActivity().showCustomToast(outerRFrag.requireActivity().resources.getString(R.string.reminder_set))
                        // xor true flips optionEnabled, so each successful save toggles it rather
                        // than setting it.
                        outerRFrag.optionEnabled = outerRFrag.optionEnabled xor true
                        // Shows the success view and hides the placeholder; INVISIBLE keeps the
                        // placeholder's layout space.
                        outerRFrag.getBinding().successView.visibility = View.VISIBLE
                        outerRFrag.getBinding().placeholderView.visibility = View.INVISIBLE
                    }
                } else {
                    // Same locale reset as in the save path, followed by the please_title toast.
                    val configuration = Configuration()
                    configuration.locale = TextHelper.setDefaultLocale(PreferenceManager.getDefaultSharedPreferences(outerRFrag.requireActivity()).getString("phoneLunnn", "en").toString())
                    outerRFrag.requireActivity().baseContext.resources.updateConfiguration(configuration, outerRFrag.requireActivity().baseContext.resources.displayMetrics)
                    outerRFrag.requireActivity().showCustomToast(outerRFrag.requireActivity().resources.getString(R.string.please_title))
                }
            }
            7 -> {
                val dialog = outer2 as Dialog
                val act = payload2 as SettingsAct
                // Dismisses the dialog, then opens this app's details page in system settings. The
                // result returns to SettingsAct with request code 101.
                dialog.dismiss()
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.fromParts("package", act.packageName, null)
                intent.data = uri
                act.startActivityForResult(intent, 101)
            }
            // Runs the wrapped listener with the same view before dismissing the snackbar; if that
            // listener throws, the snackbar stays open.
            8 -> {
                (payload2 as View.OnClickListener).onClick(view)
                (outer2 as Snackbar).dismiss()
            }
            9 -> {
                val outerCT = outer2 as TaskAct
                val picker = payload2 as MaterialTimePicker
                val h = picker.hour
                val m = picker.minute
                val dt = outerCT.taskDateTime
                // Joda DateTime is immutable, so the withers build a new value that keeps the date
                // and seconds. For example, picking 14:30 on a value at 09:05 gives 14:30 on the
                // same day, and the label is refreshed afterwards.
                outerCT.taskDateTime = dt.withHourOfDay(h).withMinuteOfHour(m)
                outerCT.updateTimeLabel()
            }
            10 -> {
                val adapter = outer2 as TimeZoneAdapter
                val zone = payload2 as MyTimeZone
                adapter.onTimeZoneClick.invoke(zone)
            }
            else -> {
                // Any other kind treats outer as a CalendarFragment whose activity must be
                // MainAct, and payload as an eight-digit day code.
                val calVM = outer2 as CalendarFragment
                val act = calVM.activity as MainAct
                val dayCodeStr = payload2 as String
                // The code is parsed as a UTC date and written back with the same pattern, so the
                // day_code argument keeps the YYYYMMdd form.
                val fmt = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC)
                val dTime = fmt.parseDateTime(dayCodeStr)
                val lastFrag = act.fragments
                // A new DaysHolderFragment is added only when the last entry of MainAct's fragment
                // list is not already one, so repeated taps do not stack copies; last() throws on
                // an empty list.
                if (lastFrag.last() !is DaysHolderFragment) {
                    val dfFrag = DaysHolderFragment()
                    // The fragment is recorded in the list before the transaction commits. The
                    // search hint, the FAB and back handling are then switched over to the day
                    // view.
                    lastFrag.add(dfFrag)
                    val argsBundle = Bundle()
                    argsBundle.putString("day_code", dTime.toString("YYYYMMdd"))
                    dfFrag.setArguments(argsBundle)
                    act.supportFragmentManager.beginTransaction()
                        .add(R.id.fragments_holder, dfFrag)
                        .commit()
                    act.getBinding().searchMenu.binding.searchInput.setHint(act.getString(R.string.append))
                    act.getBinding().calendarFab.hideView()
                    act.setupBackNavigation()
                }
            }
        }
    }
}
