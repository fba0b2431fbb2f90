/*
 * Holds the suspended state of ReminderScheduler.saveReminder; on resumption invokeSuspend stores
 * the result and calls saveReminder again with a null first argument and this object.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public ReminderScheduler scheduler;
    public ReminderEntity reminder;
    public int label;
    public final ReminderScheduler this$0;

    public SuspendContinuation5(ReminderScheduler reminderScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reminderScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveReminder(null, this);
    }
}
