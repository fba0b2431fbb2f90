// Stand-in for com.onesignal.NotificationOpenedReceiver (OneSignal push SDK, 4.x API), the activity
// that a tap on a OneSignal notification opens. Push is not rebuilt (see OneSignal.java): no
// notification is shown, so there is no open to hand on and the activity closes at once.
package com.onesignal;

import android.app.Activity;
import android.os.Bundle;

public class NotificationOpenedReceiver extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
