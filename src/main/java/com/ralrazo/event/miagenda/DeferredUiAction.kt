/*
 * Runs one deferred UI step on a target object and returns its result through Function0.invoke,
 * with the step chosen by an integer kind fixed at construction. The steps close activities
 * without a transition animation, wrap a view in a BaseInputConnection, or pin a seek bar's width
 * before dropping its START_OF rule. They can also size an all-null result array or read an RTL
 * flag. The target's runtime type must match its kind, or the cast throws.
 */
package com.ralrazo.event.miagenda

import android.view.inputmethod.BaseInputConnection
import android.widget.RelativeLayout
import com.ralrazo.event.miagenda.Activity.SnoozeReminderAct
import com.ralrazo.event.miagenda.Activity.TypEventPickerAct
import com.loukwn.stagestepbar.StageStepBar

class DeferredUiAction(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val o = target
        when (kind) {
            0 -> {
                val activity = o as SnoozeReminderAct
                activity.finish()
                activity.overridePendingTransition(0, 0)
                return Unit
            }
            1 -> return BaseInputConnection((o as InputMethodHolder).view, false)
            2 -> { (o as TypEventPickerAct).finish(); return Unit }
            3 -> {
                val av = o as WeekFragment
                // A width of zero means the bar has not been measured yet, so its existing layout
                // width is kept.
                if (av.binding.seekBar.width != 0) {
                    av.binding.seekBar.layoutParams.width = av.binding.seekBar.width
                }
                (av.binding.seekBar.layoutParams as RelativeLayout.LayoutParams)
                    .removeRule(RelativeLayout.START_OF)
                return Unit
            }
            4 -> return arrayOfNulls<ProviderValue>((o as Array<SuspendProvider>).size)
            5 -> return (o as StageStepBar).resources.getBoolean(R.bool.isRTL)
            else -> {
                // Clarity's own session task loop: the Clarity stand-in records nothing; nothing here builds this kind
                return Unit
            }
        }
    }
}
