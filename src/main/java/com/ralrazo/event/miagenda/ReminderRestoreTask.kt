/*
 * A suspend function object whose invocation ignores the given scope. It casts the boot receiver's
 * reminder repository to ReminderScheduler and calls rescheduleAll.
 */
package com.ralrazo.event.miagenda

import com.ralrazo.Caller.Recevrs.BootReceiver
import kotlinx.coroutines.CoroutineScope

class ReminderRestoreTask(private val receiver: BootReceiver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = restore()

    suspend fun restore() {
        val holder = receiver.reminderRepository
        val scheduler = holder as ReminderScheduler
        scheduler.rescheduleAll()
    }
}
