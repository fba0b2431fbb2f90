package com.ralrazo.event.miagenda

/** A hook applied to a value on its way through; returns the value to go on with. */
interface HookFunction {
    @Throws(CloneNotSupportedException::class)
    fun applyHook(value: Any?): Any?
}
