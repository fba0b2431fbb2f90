/*
 * Reads device memory figures through the ActivityManager system service and exposes the process
 * Runtime.
 */
package com.ralrazo.event.miagenda

import android.app.ActivityManager
import android.content.Context
import kotlin.math.roundToInt

object MemoryUtils {
    @JvmStatic
    fun getTotalMemoryGb(context: Context): Int {
        val totalMem = getMemoryInfo(context).totalMem.toDouble()
        // Decimal gigabytes, rounded, with a floor of 1: 3_600_000_000 bytes gives 4, and
        // 400_000_000 gives 0, which is raised to 1.
        return maxOf(totalMem.div(1_000_000_000).roundToInt(), 1)
    }

    @JvmStatic
    fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return ActivityManager.MemoryInfo().also(activityManager::getMemoryInfo)
    }

    @JvmField
    val runtime: Runtime = Runtime.getRuntime()
}
