// Stand-in for OneSignal 4.x's system-condition controller (renamed into the app's package), which no
// registry here serves: it holds the observer that is told when a condition that held back in-app
// messages (a dialog on screen) has passed. The OneSignal stand-in shows no in-app messages, so
// nothing registers one.
package com.ralrazo.event.miagenda;

public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
