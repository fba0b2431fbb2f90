package com.ralrazo.event.miagenda

/** Marks a source of the current time, as the settings parsers take it. */
interface TimeSource
