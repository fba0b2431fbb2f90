package com.ralrazo.event.miagenda

import android.content.Context

// The first-run and permission-flow state the main activity reads.

/** When set, MainAct.onResume asks for the overlay permission once phone-state access is granted, and clears it. */
var pendingOverlayFlag = false

/** True until the first-run setup (MainAct.initCalendarSync) writes first_launch false. */
fun isFirstLaunch(context: Context): Boolean =
    context.getSharedPreferences("com.ralrazo.event.miagenda.PREFERENCES", 0).getBoolean("first_launch", true)
