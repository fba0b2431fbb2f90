/*
 * Saves the captured reminder through the fragment view model's repository; the invoke argument is
 * shadowed by the property and is not used.
 */
package com.ralrazo.event.miagenda

class ScopedCollectLambda(val owner: CalendarReminderFragment, val receiver: ReminderEntity) {
    suspend operator fun invoke(receiver: Any?) {
        val reminder = this@ScopedCollectLambda.receiver
        val viewModel = owner.`viewModel$delegate`.value as ReminderViewModel
        val scheduler = viewModel.reminderRepository.let { it as ReminderScheduler }
        scheduler.saveReminder(reminder)
    }
}
