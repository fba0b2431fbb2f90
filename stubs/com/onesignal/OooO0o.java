// Stand-in for com.onesignal.OooO0o, a renamed OneSignal 4.x internal that no registry here serves:
// a session time tracker; the OneSignal stand-in tracks no sessions, so nothing here builds one.
package com.onesignal;

public class OooO0o {
}
