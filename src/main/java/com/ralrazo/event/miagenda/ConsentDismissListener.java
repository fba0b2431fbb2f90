/*
 * Handles dismissal of the consent form on the splash activity. After a form error, and again when
 * consent information allows ad requests, it either starts MobileAds initialization or, if that
 * already happened, schedules navigation after the splash delay. Last, it clears the
 * consentRequested flag.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.SplashAct;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashAct activity;

    public ConsentDismissListener(SplashAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        boolean paused = SplashAct.wasPaused;
        SplashAct act = this.activity;
        AtomicBoolean atomicBoolean = act.navigated;

        if (formError != null) {
            // getAndSet lets only the first caller start ad initialization; any later pass
            // schedules navigation instead, including the canRequestAds check later in this same
            // call after an error.
            if (atomicBoolean.getAndSet(true)) {
                act.scheduleNavigation(act.splashDelayMillis);
            } else {
                MobileAds.initialize(act, new InitializationListener(act, 1));
            }
            String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        }

        ConsentInformation consentInformation = act.consentInformation;
        Intrinsics.checkNotNull(consentInformation);

        if (consentInformation.canRequestAds()) {
            if (atomicBoolean.getAndSet(true)) {
                act.scheduleNavigation(act.splashDelayMillis);
            } else {
                MobileAds.initialize(act, new InitializationListener(act, 1));
            }
        }

        // Cleared on every dismissal, with or without an error.
        act.consentRequested = false;
    }
}
