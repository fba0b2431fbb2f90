/*
 * Turns in-app update install states into snackbars on the MainAct's content view. While
 * downloading it shows live byte progress, once downloaded it offers a refresh action, and on
 * failure it shows a notice. Statuses other than these three show nothing.
 */
package com.ralrazo.event.miagenda

import android.view.View
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Ads.extensions.showSnackBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class DownloadStateListener(val act: MainAct) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            // A new indefinite snackbar is requested on every progress callback with the raw byte
            // counts, for example "Downloading... 5242880/10485760".
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytes = state.totalBytesToDownload()
                act.showSnackBar(
                    act.findViewById<View>(android.R.id.content),
                    Snackbar.LENGTH_INDEFINITE,
                    "Downloading... $bytesDownloaded/$totalBytes",
                    backgroundColor = R.color.logoo
                )

            }
            InstallStatus.DOWNLOADED -> {
                // Tapping the refresh action calls the activity's onUiRefresh.
                act.showSnackBar(
                    act.findViewById<View>(android.R.id.content),
                    message = "Download Completed",
                    actionTextRes = R.string.refresh,
                    backgroundColor = R.color.logoo,
                    listener = {
                        act.onUiRefresh()
                    })
            }
            // A failure uses a white background and a red action text colour instead of the logo
            // colour.
            InstallStatus.FAILED -> {
                act.showSnackBar(
                    act.findViewById<View>(android.R.id.content),
                    message = "Download Failed",
                    actionTextColor = android.R.color.holo_red_dark,
                    backgroundColor = R.color.white
                )
            }

        }
    }
}
