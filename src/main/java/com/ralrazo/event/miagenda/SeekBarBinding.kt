package com.ralrazo.event.miagenda

/** The colour picker's views (HuePickerViews) under the name ViewClickDispatcher uses. */
typealias SeekBarBinding = HuePickerViews
