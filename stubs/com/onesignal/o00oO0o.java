// Stand-in for com.onesignal.o00oO0o, a renamed OneSignal 4.x internal that no registry here serves:
// the subscription state an email or SMS subscription holds; the app reads nothing from it.
package com.onesignal;

public class o00oO0o {
}
