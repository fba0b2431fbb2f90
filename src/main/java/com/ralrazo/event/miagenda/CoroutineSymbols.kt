package com.ralrazo.event.miagenda

/** Marker objects of the coroutine state holders. */
object CoroutineSymbols {
    /** Stands for a null value in a state slot. */
    @JvmField
    val NULL = Any()
}
