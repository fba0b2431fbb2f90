package com.ralrazo.event.miagenda.Dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ralrazo.event.miagenda.R

/**
 * Asks before deleting events. With a repeating one among them it offers the choices 0 (only this
 * occurrence), 1 (this and future occurrences) and 2 (all occurrences), preselecting 0; otherwise
 * confirming hands on 2. The choice goes to callback.
 */
class EventDel_Dialog(
    val activity: Activity,
    val eventIds: List<Long>,
    val hasRepeatableEvent: Boolean,
    val isTask: Boolean = false,
    val callback: (Int) -> Any?
) {
    var dialog: AlertDialog? = null
    private var selected = 0

    init {
        val builder = AlertDialog.Builder(activity)
            .setTitle(if (isTask) R.string.delete_task else R.string.delete_event)
            .setPositiveButton(R.string.delete) { _, _ ->
                dialog?.dismiss()
                callback(if (hasRepeatableEvent) selected else 2)
            }
            .setNegativeButton(R.string.cancel, null)
        if (hasRepeatableEvent) {
            val choices = arrayOf(
                activity.getString(R.string.only_this_occurrence),
                activity.getString(R.string.this_and_future_occurrences),
                activity.getString(R.string.all_occurrences)
            )
            builder.setSingleChoiceItems(choices, selected) { _, which -> selected = which }
        }
        dialog = builder.show()
    }
}
