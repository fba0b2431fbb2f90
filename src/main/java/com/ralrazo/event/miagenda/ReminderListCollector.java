/*
 * Coroutine step that handles each UiState emitted for CalendarReminderFragment. LoadingState
 * shows progressView. A ListFlowWrapper hides progressView and submits its items to the fragment's
 * reminderAdapter, or submits an empty list when there are no items. Any other state changes
 * nothing. create makes a fresh instance holding the emitted value in item, and invoke runs that
 * instance's invokeSuspend at once and returns Unit.
 */
package com.ralrazo.event.miagenda;

import java.util.Collection;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ReminderListCollector extends ArityLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final CalendarReminderFragment owner;

    public ReminderListCollector(CalendarReminderFragment calendarReminderFragment, Continuation continuation3) {
        // The arity of 2 matches the state and continuation that invoke takes.
        super(2, continuation3);
        this.owner = calendarReminderFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        ReminderListCollector calendarReminderFragment$setupListeners$1$1 = new ReminderListCollector(this.owner, continuation3);
        calendarReminderFragment$setupListeners$1$1.item = obj;
        return calendarReminderFragment$setupListeners$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the incoming value to UiState, so any other type throws ClassCastException before
        // any view is touched.
        ReminderListCollector calendarReminderFragment$setupListeners$1$1 = (ReminderListCollector) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        calendarReminderFragment$setupListeners$1$1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, so the state handling below runs
        // only on success.
        kotlin.ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.item;
        if (Intrinsics.areEqual(uiState, LoadingState.INSTANCE)) {
            // Visibility 0 is View.VISIBLE.
            this.owner.getBinding().progressView.setVisibility(0);
        } else if (uiState instanceof ListFlowWrapper) {
            // Visibility 8 is View.GONE, which also frees the progress view's layout space.
            this.owner.getBinding().progressView.setVisibility(8);
            ListFlowWrapper listFlowWrapper = (ListFlowWrapper) uiState;
            Objects.toString(listFlowWrapper.items);
            // Casts items to Collection to test for emptiness, so items must be a Collection or
            // this throws ClassCastException.
            if (!((Collection) listFlowWrapper.items).isEmpty()) {
                EventCallbacks eventCallbacks = this.owner.reminderAdapter;
                if (eventCallbacks != null) {
                    eventCallbacks.submit(listFlowWrapper.items);
                } else {
                    // A null adapter is passed to
                    // Intrinsics.throwUninitializedPropertyAccessException under the name
                    // reminderAdapter, so submit never runs on null. The throw null only closes
                    // the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                    throw null;
                }
            } else {
                EventCallbacks eventCallbacks2 = this.owner.reminderAdapter;
                if (eventCallbacks2 != null) {
                    // Empty items are swapped for kotlin.collections.CollectionsKt.emptyList()
                    // before submitting, so the adapter receives an empty list.
                    eventCallbacks2.submit(kotlin.collections.CollectionsKt.emptyList());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderAdapter");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
