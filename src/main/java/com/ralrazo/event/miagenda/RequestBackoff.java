/*
 * Throttles requests after HTTP failures. onHttpResponse records each status and sets
 * blockedUntil. canRequest then refuses requests until that time passes. Responses 2xx, 401 and
 * 404 reset the failure count.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public final class RequestBackoff {
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public long blockedUntil;
    public final Utils backoff;
    public int failureCount;

    public RequestBackoff() {
        // The shared Utils on the system clock.
        this.backoff = Utils.getInstance();
    }

    public final synchronized boolean canRequest() {
        // With no recorded failures a request is allowed even if blockedUntil still lies in the
        // future.
        if (this.failureCount != 0) {
            if (this.backoff.currentTimeInMillis() <= this.blockedUntil) {
                return false;
            }
        }
        return true;
    }

    public final synchronized void onHttpResponse(int responseCode) {
        long backoffMillis;
        // Only statuses outside 2xx, other than 401 and 404, count as failures.
        if ((responseCode < 200 || responseCode >= 300) && responseCode != 401) {
            if (responseCode != 404) {
                this.failureCount++;
                synchronized (this) {
                    if (responseCode == 429 || (responseCode >= 500 && responseCode < 600)) {
                        // The wait is 2^failureCount milliseconds plus up to 999 ms of jitter,
                        // capped at 30 minutes, so a third failure waits 8 ms plus 0 to 999 ms.
                        backoffMillis = (long) Math.min(Math.pow(2.0, this.failureCount) + (long) (Math.random() * 1000.0), MAX_BACKOFF_MILLIS);
                    } else {
                        // Other client errors, such as 400 or 403, block requests for a full day.
                        backoffMillis = DAY_MILLIS;
                    }
                }
                // The wait is measured from the time of this response.
                this.blockedUntil = this.backoff.currentTimeInMillis() + backoffMillis;
                return;
            }
        }
        synchronized (this) {
            this.failureCount = 0;
        }
    }
}
