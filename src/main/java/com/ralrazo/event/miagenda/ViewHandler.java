package com.ralrazo.event.miagenda;

import android.view.View;

/** Takes the views registered with the session recorder, by their list. */
public interface ViewHandler {
    void handlePrimary(View view);

    void handleSecondary(View view);
}
