package com.ralrazo.event.miagenda

/** An ordered set's links of one element: the elements before and after it (Sentinels.endOfChain at an end). */
class ElementLinks(@JvmField val previous: Any?, @JvmField val next: Any?)
