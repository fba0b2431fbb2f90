package com.ralrazo.event.miagenda

/** An enum value that has a wire number. */
interface NumberedEnum {
    fun getNumber(): Int
}
