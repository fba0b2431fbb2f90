// Stand-in for com.onesignal.Oooo0, a renamed OneSignal 4.x internal that no registry here serves:
// the in-app message trigger observer. The stand-in shows no in-app messages, so it holds nothing.
package com.onesignal;

public class Oooo0 {
}
