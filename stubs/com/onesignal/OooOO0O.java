// Stand-in for com.onesignal.OooOO0O, a renamed OneSignal 4.x internal that no registry here serves:
// the view that shows an in-app message. The OneSignal stand-in shows no in-app messages, so nothing
// builds one.
package com.onesignal;

public class OooOO0O {

    /**
     * Takes the message's views down once its dismiss animation has ended. The stand-in builds no
     * message views, so there are none to take down.
     */
    public static void OooO00o(OooOO0O messageView) {
    }
}
