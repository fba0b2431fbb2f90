// Stand-in for com.onesignal.Oooo0, a renamed OneSignal 4.x internal that no registry here serves:
// the in-app message controller. The stand-in shows no in-app messages, so it holds no state.
package com.onesignal;

public class Oooo0 {

    /**
     * Shows the message's permission prompts, one after another, once the user accepts the prompt
     * dialog. The stand-in shows no in-app messages, so no message has prompts to show.
     */
    public void OoooO0O(com.ralrazo.event.miagenda.Task2 message, java.util.ArrayList prompts) {
    }

    /**
     * A condition that held back in-app messages (a dialog on screen) has passed, so the messages
     * are evaluated again. The stand-in shows no in-app messages, so there is none to evaluate.
     */
    public void OooOooo() {
    }
}
