@file:JvmName("ViewExtensionCalls")

package com.ralrazo.event.miagenda.Ads.extensions

import android.view.View

// The Kotlin callers' extension form of ViewExtensionsKt's view helpers.

fun View.visible() = ViewExtensionsKt.visible(this)

fun View.gone() = ViewExtensionsKt.gone(this)

fun dispatchClick(listener: View.OnClickListener, view: View) = listener.onClick(view)
