package com.ralrazo.event.miagenda

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object AndroidHandlers {

    @JvmField
    val INITIAL_FLAGS = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a context around an async main-thread handler; a failure is ignored.
        runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // Handler is async.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above there is no fallback: a reflection failure propagates to the
            // caller.
            val method = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }

        // Below API 28, use the hidden async constructor when it exists.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            // true asks for asynchronous messages, and null means no callback. If this constructor
            // is missing, a plain handler is used.
            return constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Falls back to a plain handler.
        }
        return Handler(looper)
    }
}
