/*
 * Holds a shared blank Canvas and unwraps a ComposeCanvas, cast to AndroidCanvas, into its Android
 * Canvas.
 */
package com.ralrazo.event.miagenda

import android.graphics.Canvas

object ComposeCanvasUtils {
    @JvmField
    val EMPTY_CANVAS = Canvas()

    @JvmStatic
    fun ComposeCanvas.asAndroidCanvas(): Canvas {
        return (this as AndroidCanvas).canvas
    }
}
