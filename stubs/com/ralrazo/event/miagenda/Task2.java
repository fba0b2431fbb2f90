// Stand-in for OneSignal 4.x's in-app message (renamed into the app's package), which no registry
// here serves. The in-app message stand-in (com.onesignal.Oooo0) shows no in-app messages, so
// nothing creates one; the permission prompt's dialog listener only names the type.
package com.ralrazo.event.miagenda;

public class Task2 {
}
