package com.ralrazo.event.miagenda.obbs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import com.ralrazo.event.miagenda.AlarmHelper;
import com.ralrazo.event.miagenda.DispatchRunnable2;

import kotlin.Unit;

/**
 * The CalDAV sync job (job id 1): it runs when the device calendars change, syncs the picked
 * calendars into the app, then (DispatchRunnable2 kind 4) arms itself for the next change and
 * finishes. MainAct schedules it while CalDAV sync is on and cancels it when sync is off.
 */
public final class CalDAVUpdateListener extends JobService {
    public static final int JOB_ID = 1;

    public JobParameters params;

    /** Runs the job once the device's calendars or events change. */
    public static void scheduleSync(Context context) {
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, CalDAVUpdateListener.class))
                .addTriggerContentUri(new JobInfo.TriggerContentUri(CalendarContract.Calendars.CONTENT_URI,
                        JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
                .addTriggerContentUri(new JobInfo.TriggerContentUri(CalendarContract.Events.CONTENT_URI,
                        JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
                .build();
        context.getSystemService(JobScheduler.class).schedule(job);
    }

    /** Ends a run: a content-triggered job fires once, so the trigger is armed again. */
    public static void stopSync(CalDAVUpdateListener listener) {
        scheduleSync(listener);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.params = params;
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> AlarmHelper.getSyncHelper(this).syncCalendars(false, true, () -> {
            handler.post(new DispatchRunnable2(this, 4));
            return Unit.INSTANCE;
        })).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
