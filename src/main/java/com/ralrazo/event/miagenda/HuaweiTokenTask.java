/*
 * When run, passes the stored helper and context to com.onesignal.o000000.OooO00o. On ApiException
 * it logs an error and reports a failed push-token registration with a null token.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public final class HuaweiTokenTask implements Runnable {
    public final com.onesignal.o000000 helper;
    public final Context context;

    public HuaweiTokenTask(com.onesignal.o000000 helper, Context context, OneSignalLogger oneSignalLogger) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            com.onesignal.o000000.OooO00o(this.helper, this.context);
        } catch (ApiException e) {
            com.onesignal.oo0o0Oo.OooO0O0(LogLevel.ERROR, "HMS ApiException getting Huawei push token!", e);
            int statusCode = e.getStatusCode();
            int errorCode;
            // Status 907135000 is reported as -26, and every other status as -27.
            if (statusCode == 907135000) {
                errorCode = -26;
            } else {
                errorCode = -27;
            }
            OneSignalLogger.onRegisterPushTokenCompleted(errorCode, null);
        }
    }
}
