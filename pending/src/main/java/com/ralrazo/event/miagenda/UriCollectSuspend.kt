/*
 * Suspend lambda that, when run in a coroutine scope, passes its stored uri to
 * obj.OooO00o.OooO0Oo.
 */
package com.ralrazo.event.miagenda

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class UriCollectSuspend(
    val obj: c41,
    val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        obj.OooO00o.OooO0Oo(uri)
    }
}
