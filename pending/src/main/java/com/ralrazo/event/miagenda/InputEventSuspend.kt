/*
 * Suspend lambda that, when run in a coroutine scope, passes its stored uri and input event to
 * obj.OooO00o.OooO0OO.
 */
package com.ralrazo.event.miagenda

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class InputEventSuspend(
    val obj: c41,
    val uri: Uri,
    val event: InputEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        obj.OooO00o.OooO0OO(uri, event)
    }
}
