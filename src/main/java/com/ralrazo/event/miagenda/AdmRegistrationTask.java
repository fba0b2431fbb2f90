/*
 * Registers the device with ADM, then checks after a fixed wait that registration finished. An
 * existing registration id is reported at once; otherwise registration is started and the result
 * comes back by another path.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import com.amazon.device.messaging.ADM;

public final class AdmRegistrationTask implements Runnable {
    public final Context context;

    public AdmRegistrationTask(Context context, OneSignalLogger workManagerManager) {
        this.context = context;
    }

    @Override
    public final void run() {
        ADM adm = new ADM(this.context);
        String registrationId = adm.getRegistrationId();
        if (registrationId == null) {
            adm.startRegister();
        } else {
            com.onesignal.oo0o0Oo.OooO00o(LogLevel.DEBUG, "ADM Already registered with ID:".concat(registrationId));
            OneSignalLogger.onRegisterPushTokenCompleted(1, registrationId);
        }
        try {
            // Waits 30 seconds; an interrupt ends the wait early and is ignored, so the check
            // below still runs.
            Thread.sleep(30000);
        } catch (InterruptedException unused) {
        }
        // If setup is still not done after the wait, the error is logged and startRegistration is
        // called with null.
        if (!OneSignalLogger.isInitialized()) {
            com.onesignal.oo0o0Oo.OooO00o(LogLevel.ERROR, "com.onesignal.ADMMessageHandler timed out, please check that your have the receiver, service, and your package name matches(NOTE: Case Sensitive) per the OneSignal instructions.");
            OneSignalLogger.startRegistration(null);
        }
    }
}
