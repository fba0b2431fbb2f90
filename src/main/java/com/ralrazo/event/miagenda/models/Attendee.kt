package com.ralrazo.event.miagenda.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * A guest of an event, as read from the calendar provider or picked from the contacts.
 */
data class Attendee(
    var contactId: Int,
    var name: String,
    var email: String,
    var status: Int,
    var photoUri: String,
    var isMe: Boolean,
    var relationship: Int
) {
    fun getPublicName() = name.ifEmpty { email }

    /** Shows the contact photo, or the given placeholder when there is none. */
    fun updateImage(context: Context, imageView: ImageView, placeholder: Drawable) {
        if (photoUri.isEmpty()) {
            imageView.setImageDrawable(placeholder)
        } else {
            Glide.with(context).load(photoUri).placeholder(placeholder).error(placeholder).circleCrop().into(imageView)
        }
    }
}
