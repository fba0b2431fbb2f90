/*
 * Declares a single-method callback that receives an Android Bundle.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;

public interface BundleCallback {
    void onBundleReceived(Bundle bundle);
}
