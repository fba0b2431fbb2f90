package com.ralrazo.event.miagenda

import android.content.Context

// The first-run and permission-flow state the main activity reads.

/**
 * Set while an overlay permission request waits for the phone-state grant; MainAct.onResume asks
 * for the overlay once that grant is there and clears it.
 */
var pendingOverlayFlag = false

/** True until the first-run setup (MainAct.initCalendarSync) writes first_launch false. */
fun isFirstLaunch(context: Context): Boolean =
    context.getSharedPreferences("com.ralrazo.event.miagenda.PREFERENCES", 0).getBoolean("first_launch", true)
