// Stand-in for com.onesignal.o000000, a renamed OneSignal 4.x internal that no registry here serves:
// the Huawei (HMS) push-token registrar. Huawei Mobile Services is not on this machine and push is not
// rebuilt, so asking it for a token fails with ApiException.
package com.onesignal;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class o000000 {
    /** The status the failed token request carries: Huawei Mobile Services is unavailable. */
    public static final int HMS_UNAVAILABLE = -1;

    /** Asks Huawei Mobile Services for registrar's push token; without HMS it fails. */
    public static void OooO00o(o000000 registrar, Context context) throws ApiException {
        throw new ApiException(HMS_UNAVAILABLE, "Huawei Mobile Services is not available");
    }
}
