/*
 * Exposes the repository's reminders as a StateFlow tied to a coroutine scope that lives as long
 * as the view model, and writes reminders through the repository, blocking until the save
 * finishes.
 */
package com.ralrazo.event.miagenda;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class ReminderViewModel extends ClosableViewModel {
    public final StateFlow eventState;
    public final ReminderRepository reminderRepository;

    @Inject
    public ReminderViewModel(@NotNull ReminderRepository reminderRepository) {
        Intrinsics.checkNotNullParameter(reminderRepository, "reminderRepository");
        this.reminderRepository = reminderRepository;
        // The repository flow is wrapped in ReminderFlowProvider, and stateIn collects that
        // wrapper rather than the raw flow.
        Flow observeReminders = reminderRepository.observeReminders();
        ReminderFlowProvider flowProvider = new ReminderFlowProvider(observeReminders, 0);
        CloseableScope closeableScope;
        // The lock makes get-or-create atomic, so all callers share one scope under the view-model
        // scope key; addCloseable ties its closing to the view model's clearing.
        synchronized (ViewUtils.LOCK) {
            closeableScope = (CloseableScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (closeableScope == null) {
                CoroutineContext context = EmptyContext.INSTANCE;
                try {
                    DispatcherContext coroutineContext = DispatchersHolder.coroutineContext;
                    context = DispatcherProvider.INSTANCE.main;
                } catch (ConfigError | IllegalStateException e) {
                    // No main dispatcher available: keep the empty context
                }
                // SupervisorJob keeps one failing child coroutine from cancelling the other
                // coroutines in the scope.
                closeableScope = new CloseableScope(context.plus(SupervisorKt.SupervisorJob(null)));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", closeableScope);
            }
        }
        // Upstream collection starts with the first subscriber and stops 5000 ms after the last
        // one leaves; Long.MAX_VALUE keeps the last value cached, and INITIAL is seen until the
        // first value arrives.
        this.eventState = FlowKt.stateIn(flowProvider, closeableScope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), LoadingState.INITIAL);
    }

    /**
     * Stores the reminder through the repository, which also schedules its alarm; runs on the
     * calling (background) coroutine's thread until the write is done. day, hour and minute are
     * the picked values the reminder was built from.
     */
    public final void insertReminder(ReminderEntity reminder, String day, String hour, String minute) {
        ActivityUtils.runBlockingWithContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> reminderRepository.saveReminder(reminder, (kotlin.coroutines.Continuation) continuation));
    }
}
