/*
 * Static helpers forwarding to JobParameters for the content authorities and URIs whose change
 * triggered a job.
 */
package com.ralrazo.event.miagenda;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobTriggers {

    public static String[] getTriggeredContentAuthorities(JobParameters params) {
        return params.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredContentUris(JobParameters params) {
        return params.getTriggeredContentUris();
    }
}
