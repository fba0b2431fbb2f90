package com.ralrazo.event.miagenda

/** Shortens a stack trace before it is reported. */
interface StackTraceTrimmer {
    fun filterStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
