package com.ralrazo.event.miagenda

import kotlinx.coroutines.flow.MutableStateFlow

/** The process's registry of active AppRuntimeHelper entries, an ordered set replaced on each change. */
object RuntimeRegistry {
    @JvmField
    val activeEntries = MutableStateFlow<Any?>(LinkedOrderedSet.EMPTY)
}
