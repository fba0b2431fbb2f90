package com.ralrazo.event.miagenda

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.io.Closeable
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * Static helpers shared by the view bindings (child lookup by id), stream reading, packed sizes and
 * colours, and coroutine waits.
 */
object ViewFinder {

    @JvmField
    val EMPTY_KEYS: Array<Any?> = arrayOfNulls(0)

    /** The view with the given id among the root's children and their descendants, or null. */
    @JvmStatic
    fun findView(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = findView(id, rootView)

    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = findView(id, rootView)

    @JvmStatic
    fun requireView(id: Int, rootView: View): View? = findView(id, rootView)

    @JvmStatic
    fun findChild(id: Int, rootView: View): View? = findView(id, rootView)

    @JvmStatic
    fun readBytes(stream: InputStream): ByteArray = stream.readBytes()

    @JvmStatic
    fun readText(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    /** Two floats packed into one long, the first in the high 32 bits. */
    @JvmStatic
    fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun sizeOf(width: Float, height: Float): Long = pack(width, height)

    /** A packed colour as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The packed colour of an ARGB value. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** The store that Firebase messaging reads its proxy notification settings from. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

    /** Now, in seconds. */
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis() / 1000

    @JvmStatic
    fun <T> createList(): ArrayList<T> = ArrayList()

    @JvmStatic
    suspend fun delay(millis: Int) = kotlinx.coroutines.delay(millis.toLong())

    @JvmStatic
    fun asCancellable(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    /** A packed colour in compose's text form, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()
}
