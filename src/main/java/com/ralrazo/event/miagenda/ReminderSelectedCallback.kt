package com.ralrazo.event.miagenda

import android.app.Activity
import android.app.TimePickerDialog

/**
 * What the reminder picker does with the chosen value (seconds): -2 opens the custom interval
 * dialog, -3 a time of day (handed on negated, as seconds after midnight), anything else goes to
 * the callback as it is.
 */
class ReminderSelectedCallback(
    private val activity: Activity,
    private val showSeconds: Boolean,
    private val currentValue: Int,
    private val callback: ((Any?) -> Any?)?
) : (Any) -> Any? {

    override fun invoke(value: Any): Any? {
        when (value as Int) {
            -2 -> MessageDispatcher(activity, showSeconds) { handOn(it) }
            -3 -> {
                // A time of day already chosen is stored negated; it opens the clock there.
                val start = if (currentValue < -1) -currentValue else 0
                TimePickerDialog(activity, { _, hour, minute ->
                    handOn(-(hour * 3600 + minute * 60))
                }, start / 3600, start % 3600 / 60, true).show()
            }
            else -> handOn(value)
        }
        return Unit
    }

    /** Hands the seconds on as they are: the callbacks turn them into minutes. */
    fun handOn(seconds: Any?): Any? = callback?.invoke(seconds)
}
