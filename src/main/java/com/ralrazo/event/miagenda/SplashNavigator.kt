/*
 * A splash-screen step that acts on kind: kind 0 checks connectivity, and any other kind picks the
 * next screen. When a network has Wi-Fi, cellular, ethernet or Bluetooth transport and updateApp
 * is "yes", it shows the update dialog if that exists and is not already showing, then stops
 * there. Otherwise it posts a kind 1 instance to the main looper after 500 ms. That instance opens
 * LanguageAct on first install, or MainAct with a rate extra otherwise, and finishes the splash
 * activity either way.
 */
package com.ralrazo.event.miagenda

import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.ralrazo.event.miagenda.Activity.LanguageAct
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Activity.SplashAct
import com.ralrazo.event.miagenda.Ads.Util.AdsConstant.INSTANCE as AdsConstant

class SplashNavigator(
    val activity: SplashAct,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                val manager = activity.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                    ) {
                        if (AdsConstant.updateApp == "yes") {
                            // Online with a required update: show the update dialog instead of continuing
                            if (activity.remoteConfigManager?.appUpdateDialog != null) {
                                if (!activity.remoteConfigManager?.appUpdateDialog!!.isShowing) {
                                    activity.remoteConfigManager?.appUpdateDialog?.show()
                                }
                            }
                            return
                        }
                        Handler(Looper.getMainLooper()).postDelayed(SplashNavigator(activity, 1), 500L)
                        return
                    }
                }
                // Without a usable network, navigation goes ahead after the same delay, so
                // connectivity only decides whether the update dialog is shown.
                Handler(Looper.getMainLooper()).postDelayed(SplashNavigator(activity, 1), 500L)
            }
            else -> {
                // A missing key defaults to true and is treated as a first install.
                if ((PreferencesHolder.getInstance().preferences as SharedPreferences).getBoolean("IS_FIRST_INSTALL_APP", true)) {
                    activity.startActivity(Intent(activity, LanguageAct::class.java))
                    activity.finish()
                } else {
                    val intent = Intent(activity, MainAct::class.java)
                    intent.putExtra("rate", true)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }
}
