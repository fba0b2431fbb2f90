package com.ralrazo.event.miagenda

import androidx.compose.ui.unit.Constraints

/** Reads the bounds out of a packed compose Constraints value (the layout code holds them as a long). */
object DateMath {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
