@file:JvmName("EditTextExtensionCalls")

package com.ralrazo.event.miagenda.Ads.extensions

import android.widget.EditText

// The Kotlin callers' extension form of EditTextExtensionKt.getValue (the field's text).

fun EditText.getValue(): String = EditTextExtensionKt.getValue(this)
