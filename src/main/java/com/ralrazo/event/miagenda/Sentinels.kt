package com.ralrazo.event.miagenda

/** Marker objects that stand where no element is. */
object Sentinels {
    /** Stands before the first and after the last element of an ordered set's chain. */
    @JvmField
    val endOfChain = Any()

    /** Stands for "no value yet" among items: FirstMatchEmitter skips it and emits it only when nothing else is there. */
    @JvmField
    val DEFAULT: Item = object : Item {}
}
