/*
 * Handles a long click in one of three ways chosen by type; context and payload are untyped, and
 * each branch casts them to what it needs. Type 0 copies a string to the clipboard and shows a
 * toast. Type 1 opens an event-or-task choice dialog for a day, or calls AlarmHelper.showCode when
 * the "allow_creating_tasks" preference is false. Any other type starts a drag of an event. Every
 * branch returns true, so the long click is always consumed.
 */
package com.ralrazo.event.miagenda

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.ScrollView
import com.ralrazo.event.miagenda.models.DayMonthly
import com.ralrazo.event.miagenda.models.Event

class LongPressActionListener(
    val type: Int,
    val context: Any?,
    val payload: Any?,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (type) {
            0 -> {
                // For type 0, context must be HuePickerViews and payload a String, or the casts
                // throw ClassCastException.
                val views = context as HuePickerViews
                val text = payload as String
                (views.scrollView as ScrollView).apply {
                    // Inside apply, context resolves to the scroll view's own Context, which
                    // supplies the string, the clipboard service and the toast.
                    val clip = ClipData.newPlainText(context.getString(R.string.calendarus), text)
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                    ActivityUtils.toast(context, String.format(context.getString(R.string.value_copied_to_clipboard_show), text))
                }
                return true
            }

            1 -> {
                val dayMonthly = payload as DayMonthly
                val view = context as View
                // A missing key counts as true, so the dialog appears unless the preference was
                // explicitly set to false.
                if ((AlarmHelper.prefsHolder(view.context).prefs as SharedPreferences).getBoolean("allow_creating_tasks", true)) {
                    // Offers two items, event with value 0 and task with value 1. The choice goes
                    // to DialogCallback with the view and the day.
                    RadioGroupDialog(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(view.context) as android.app.Activity,
                        arrayListOf(
                            RadioItem(view.context.getString(R.string.event), 0, 0),
                            RadioItem(view.context.getString(R.string.task), 1, 1)
                        ),
                        callback = DialogCallback(14, view, dayMonthly)
                    )
                } else {
                    // Passes the fixed argument 2 and the day's code.
                    AlarmHelper.showCode(view.context, 2, dayMonthly.code)
                }
                return true
            }

            else -> {
                val calendarFragment = context as CalendarFragment
                val event = payload as Event
                // Stored before the drag starts, so the fragment can find the view the drag came
                // from.
                calendarFragment.dragSource = v
                val shadowBuilder = View.DragShadowBuilder(v as View)
                // The clip text joins id, start and end with semicolons; for example id 5, start
                // 100 and end 200 give "5;100;200". No local state or flags are passed.
                v.startDragAndDrop(
                    ClipData.newPlainText(
                        calendarFragment.dragLabel,
                        "${event.id};${event.startTS};${event.endTS}"
                    ),
                    shadowBuilder,
                    null,
                    0
                )
                return true
            }
        }
    }
}
