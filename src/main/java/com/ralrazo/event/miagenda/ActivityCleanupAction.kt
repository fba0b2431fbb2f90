/*
 * Wraps a SimpleAct and an action code as a no-argument callback. When invoked, the code chooses
 * between releasing the calendar observer and refreshing the UI.
 */
package com.ralrazo.event.miagenda

import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Activity.SimpleAct

class ActivityCleanupAction(private val activity: SimpleAct, private val action: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.contentResolver.unregisterContentObserver(this.activity.calendarObserver)
                val source = this.activity.calendarSource
                if (source != null) {
                    (source as () -> Unit)()
                }
                // The source is cleared after it runs, so a second invoke with code 0 does not run
                // it again.
                this.activity.calendarSource = null
            }
            // Any code other than 0 needs the activity to be a MainAct, or the cast throws.
            1 -> {
                (activity as MainAct).onUiRefresh()
            }
            else ->{
                (activity as MainAct).onUiRefresh()
            }
        }
    }
}
