package com.ralrazo.event.miagenda

/**
 * Collects the event state of [owner]'s view model with a [ReminderListCollector].
 */
class StateValueCollector(
    val owner: CalendarReminderFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val fragment = owner
        // The view model is read at invocation, so collection uses the instance current when the
        // block starts.
        val value = fragment.`viewModel$delegate`.value as ReminderViewModel
        val collector = ReminderListCollector(fragment, null)

        CursorReader.collectWith(value.eventState, collector)
    }

}
