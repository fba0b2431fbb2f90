/*
 * Single-method callback that receives a ComponentActivity.
 */
package com.ralrazo.event.miagenda;

import androidx.activity.ComponentActivity;

public interface ActivityReadyListener {
    void onActivityReady(ComponentActivity activity);
}
