/*
 * Fragment version of the custom toast. It inflates the toast layout with no parent, sets the
 * message and placement, and shows the toast only while the fragment has a context.
 */
@file:JvmName("FragmentExtensionKt")

package com.ralrazo.event.miagenda.Ads.extensions

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ralrazo.event.miagenda.R

fun Fragment.showCustomToast(
    message: String, yOffset: Int = 350, duration: Int = Toast.LENGTH_SHORT,
    gravity: Int = Gravity.BOTTOM,
) {
    val context = context
    // The context is null while the fragment is detached, so in that case the toast is skipped and
    // nothing fails.
    context?.let {
        val inflater =
            LayoutInflater.from(context)
        val layout =
            inflater.inflate(R.layout.layout_custom_toast, null)
        val textView = layout.findViewById<TextView>(R.id.tvToast)
        textView.text = message
        val toast = Toast(context)
        toast.setGravity(gravity, 0, yOffset)
        toast.duration = duration
        toast.view = layout
        toast.show()
    }
}
