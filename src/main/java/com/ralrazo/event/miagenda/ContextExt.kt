package com.ralrazo.event.miagenda

import android.content.Context

/** The context helpers MainViewActions reaches settings, events, the calendar sync and widgets through. */
object ContextExt {
    @JvmStatic
    fun getConfig(context: Context) = AlarmHelper.getConfig(context)

    @JvmStatic
    fun getEventsHelper(context: Context) = AlarmHelper.getEventsHelper(context)

    @JvmStatic
    fun getCalendarSyncHelper(context: Context) = AlarmHelper.getSyncHelper(context)

    @JvmStatic
    fun updateWidgets(context: Context) = AlarmHelper.updateWidgets(context)
}
