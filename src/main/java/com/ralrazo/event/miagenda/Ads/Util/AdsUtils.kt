package com.ralrazo.event.miagenda.Ads.Util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Ad and store helpers shared by the ad dialogs.
 */
object AdsUtils {

    /**
     * Opens this app's store page: the Play Store app when one is installed, else its web page.
     */
    fun gotoPlayStore(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AdsConstant.INSTANCE.moreAdsPlayStoreLink + activity.packageName)))
        }
    }
}
