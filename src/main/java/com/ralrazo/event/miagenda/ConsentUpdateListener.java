/*
 * Handles the result of a consent-information update for SplashAct. On success it asks the User
 * Messaging Platform to show the consent form if one is required and passes a
 * ConsentDismissListener for what follows. On failure it schedules the splash navigation after
 * splashDelayMillis and sets consentRequested to false, so startup goes on without a form.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.SplashAct;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashAct activity;

    public ConsentUpdateListener(SplashAct activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError requestConsentError) {
        boolean paused = SplashAct.wasPaused;
        SplashAct splashAct = this.activity;
        Intrinsics.checkNotNullParameter(splashAct, "this$0");
        Intrinsics.checkNotNullParameter(requestConsentError, "requestConsentError");
        // Failure does not block startup; navigation is scheduled with the same delay the splash
        // uses.
        splashAct.scheduleNavigation(splashAct.splashDelayMillis);
        String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(requestConsentError.getErrorCode()), requestConsentError.getMessage()}, 2));
        this.activity.consentRequested = false;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        boolean paused = SplashAct.wasPaused;
        SplashAct splashAct = this.activity;
        Intrinsics.checkNotNullParameter(splashAct, "this$0");
        // No navigation is started here; the platform calls the ConsentDismissListener after the
        // form closes or right away when no form is needed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashAct, new ConsentDismissListener(splashAct));
    }
}
