package com.ralrazo.event.miagenda

import android.content.Context

// The application-wide context and settings store the main activity reaches without a context of
// its own at hand.

/** The application; MainApplication sets its instance in onCreate, before any activity. */
fun getAppContext(): MainApplication = MainApplication.instance!!

/** The app's settings store (file com.ralrazo.event.miagenda) over this context. */
fun Context.componentOf(): ComponentHolder = ComponentHolder(this)
