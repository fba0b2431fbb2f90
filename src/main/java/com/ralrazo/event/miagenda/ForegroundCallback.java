package com.ralrazo.event.miagenda;

import android.content.Intent;

/**
 * Takes a result code with its intent, as DispatchTask hands them on from another thread.
 */
public interface ForegroundCallback {
    void handleResult(int code, Intent data);
}
