package com.ralrazo.event.miagenda

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat

// The colour, text and view helpers the main activity calls as extensions.

/** The colour with its alpha scaled by factor. */
fun Int.adjustAlpha(factor: Float): Int =
    Color.argb(Math.round(Color.alpha(this) * factor), Color.red(this), Color.green(this), Color.blue(this))

/** A text colour readable on this colour. */
fun Int.contrastColor(): Int = Intrinsics.OooOo(this)

fun String.areDigitsOnly(): Boolean = isNotEmpty() && all { it in '0'..'9' }

/** The drawable, mutated so the tint stays its own, tinted with color. */
fun Resources.getTintedDrawable(drawableId: Int, color: Int): Drawable {
    val drawable = ResourcesCompat.getDrawable(this, drawableId, null)!!.mutate()
    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    return drawable
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.showViewIf(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.hideViewIf(hide: Boolean) = showViewIf(!hide)

fun View.isVisible(): Boolean = visibility == View.VISIBLE
