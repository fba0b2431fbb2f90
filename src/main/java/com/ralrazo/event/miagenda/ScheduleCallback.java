package com.ralrazo.event.miagenda;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a RateLimitedSender's send task: with the error when scheduling failed, else with the
 * request. A report scheduled at start-up also has the queued reports sent at once, off this thread.
 */
public final class ScheduleCallback implements TransportScheduleCallback {
    public final RateLimitedSender sender;
    public final TaskCompletionSource completion;
    public final boolean startup;
    public final ReportRequest request;

    public ScheduleCallback(RateLimitedSender sender, TaskCompletionSource completion, boolean startup, ReportRequest request) {
        this.sender = sender;
        this.completion = completion;
        this.startup = startup;
        this.request = request;
    }

    @Override
    public final void onSchedule(Exception error) {
        if (error != null) {
            this.completion.trySetException(error);
            return;
        }
        if (this.startup) {
            new Thread(() -> ForcedSender.sendBlocking(this.sender.transport, Priority.HIGHEST)).start();
        }
        this.completion.trySetResult(this.request);
    }
}
