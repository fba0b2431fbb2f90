/*
 * Returns the network that JobParameters reports for a running job.
 */
package com.ralrazo.event.miagenda;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkUtil {
    public static Network getNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }
}
