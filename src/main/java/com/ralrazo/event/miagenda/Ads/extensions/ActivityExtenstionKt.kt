/*
 * Activity helpers that give the user feedback: a toast drawn from a custom layout, and a Snackbar
 * whose colors, margins and optional action all come from arguments. Every styling argument has a
 * default, so callers pass only what differs. The Snackbar helper creates the bar first, then
 * changes the layout params, colors and action on its view, and shows it last. When neither
 * messageRes nor message is given, Snackbar.make is never called and no bar is created.
 */
@file:JvmName("ActivityExtenstionKt")

package com.ralrazo.event.miagenda.Ads.extensions

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.StringRes
import com.ralrazo.event.miagenda.R
import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.Snackbar

fun Activity.showCustomToast(
    message: String, yOffset: Int = 350, duration: Int = Toast.LENGTH_SHORT,
    gravity: Int = Gravity.BOTTOM,
) {
    val inflater = layoutInflater
    // If custom_toast_layout is not among the activity's views, findViewById returns null and the
    // layout is inflated without a parent.
    val layout =
        inflater.inflate(
            R.layout.layout_custom_toast,
            findViewById(R.id.custom_toast_layout),
        )

    val textView = layout.findViewById<TextView>(R.id.tvToast)
    textView.text = message

    val toast = Toast(this)
    // Gravity picks the screen edge and yOffset moves the toast away from it, so the default 350
    // pixels lifts a bottom toast above the screen's bottom edge.
    toast.setGravity(gravity, 0, yOffset)
    toast.duration = duration
    toast.view = layout
    toast.show()
}

// The Kotlin extension form of ContextExtentionKt.color, which this file calls.
private fun Activity.color(@ColorRes id: Int) = ContextExtentionKt.color(this, id)

fun Activity.showSnackBar(
    view: View,
    duration: Int = Snackbar.LENGTH_LONG,
    message: String? = null,
    @ColorRes backgroundColor: Int = R.color.black,
    @ColorRes textColor: Int = R.color.white,
    @StringRes messageRes: Int? = null,
    @StringRes actionTextRes: Int? = null,
    @ColorRes actionTextColor: Int = R.color.white,
    @Dimension bottomMargin: Int? = null,
    @Dimension topMargin: Int? = null,
    listener: View.OnClickListener? = null,
) {
    // A string resource takes priority over plain text: message is used only when messageRes is
    // null, and with both null the bar is null.
    val snackbar =
        messageRes?.let { span ->
            Snackbar.make(
                view, span, duration,
            )
        } ?: message?.let {
            Snackbar.make(
                view, it, duration,
            )
        }

    val snackbarView = snackbar?.view
    // Only the passed margin changes, because the other three are copied from the current params
    // and keep their values.
    if (bottomMargin != null) {
        val layoutParams = snackbarView?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin, layoutParams.topMargin,
            layoutParams.rightMargin, bottomMargin,
        )
        // Assigning the params back makes the view apply the new margins.
        snackbarView.layoutParams = layoutParams
    }

    // This runs after the bottom margin is set, so one call can set both margins.
    if (topMargin != null) {
        val layoutParams = snackbarView?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin, topMargin,
            layoutParams.rightMargin, layoutParams.bottomMargin,
        )
        snackbarView.layoutParams = layoutParams
    }

    snackbarView?.setBackgroundColor(color(backgroundColor))
    // snackbar_text and snackbar_action are the Material library's ids for the bar's message view
    // and action view.
    val textView = snackbarView?.findViewById<TextView>(MaterialR.id.snackbar_text)
    textView?.setTextColor(color(textColor))

    // The action and its color are set only when actionTextRes is given, and a null listener
    // leaves a button that only dismisses the bar.
    if (actionTextRes != null) {
        val actionTextView = snackbarView?.findViewById<TextView>(MaterialR.id.snackbar_action)
        actionTextView?.setTextColor(color(actionTextColor))
        snackbar?.setAction(actionTextRes) {
            listener?.onClick(it)
        }
    }
    snackbar?.animationMode = Snackbar.ANIMATION_MODE_FADE
    snackbar?.show()
}
