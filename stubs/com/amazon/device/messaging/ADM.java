// Stand-in for com.amazon.device.messaging.ADM (Amazon Device Messaging), not served here.
// No Amazon device is present: there is no registration id, and a registration never completes.
package com.amazon.device.messaging;

import android.content.Context;

public final class ADM {
    private final Context context;

    public ADM(Context context) {
        this.context = context;
    }

    public String getRegistrationId() {
        return null;
    }

    public void startRegister() {
    }
}
