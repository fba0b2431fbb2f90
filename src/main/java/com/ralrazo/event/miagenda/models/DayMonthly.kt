package com.ralrazo.event.miagenda.models

/**
 * One cell of the month grid: day number, day code (yyyyMMdd) and the events shown in it.
 */
data class DayMonthly(
    val value: Int,
    val isThisMonth: Boolean,
    val isToday: Boolean,
    val code: String,
    val weekOfYear: Int,
    var dayEvents: ArrayList<Event>,
    val indexOnMonthView: Int,
    var isWeekend: Boolean
)
