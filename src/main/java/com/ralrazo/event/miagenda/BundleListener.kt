package com.ralrazo.event.miagenda

import android.os.Bundle

/** Told of each bundle that arrives. */
interface BundleListener {
    fun onBundleReceived(bundle: Bundle)
}
