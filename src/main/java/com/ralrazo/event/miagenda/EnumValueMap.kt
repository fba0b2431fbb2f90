package com.ralrazo.event.miagenda

/** Looks up an enum value by its wire number; null when no value has that number. */
interface EnumValueMap {
    fun getType(number: Int): NumberedEnum?
}
