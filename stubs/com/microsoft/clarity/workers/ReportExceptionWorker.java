// Stand-in for Microsoft Clarity's error upload worker (Clarity is not served): there is no
// Clarity server, so a queued report is written to the log and the work ends.
package com.microsoft.clarity.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class ReportExceptionWorker extends Worker {
    public ReportExceptionWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.w("Clarity", "error report (not sent): " + getInputData().getString("ERROR_DETAILS"));
        return Result.success();
    }
}
