/*
 * Wraps the Android clipboard system service, fetched from the given context, in a public field.
 */
package com.ralrazo.event.miagenda

import android.content.ClipboardManager
import android.content.Context

class AndroidClipboardManager(context: Context) : ClipboardAccess {
    @JvmField
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
