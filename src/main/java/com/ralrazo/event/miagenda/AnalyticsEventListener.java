/*
 * Callback contract that receives an event name together with a Bundle of parameters.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String str, Bundle bundle);
}
