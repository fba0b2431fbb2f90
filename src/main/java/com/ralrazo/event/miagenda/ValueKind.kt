package com.ralrazo.event.miagenda

/** Kinds of values by wire number (AppRuntimeHelper.getType looks them up). */
enum class ValueKind(private val number: Int) : NumberedEnum {
    ;

    override fun getNumber(): Int = number

    companion object {
        @JvmStatic
        fun forNumber(number: Int): ValueKind? = values().firstOrNull { it.number == number }
    }
}
