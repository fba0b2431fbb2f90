package com.ralrazo.event.miagenda

import kotlinx.coroutines.CoroutineScope

/** Deletes the reminder through the reminder page's view model's repository. */
class DeleteReminderBlock(
    val fragment: CalendarReminderFragment,
    val reminder: ReminderEntity,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.`viewModel$delegate`.value as ReminderViewModel).reminderRepository.deleteReminder(reminder)
    }
}
