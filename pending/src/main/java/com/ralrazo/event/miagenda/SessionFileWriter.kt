/*
 * Runs as a restartable coroutine body: it awaits a lookup that yields a map, then, for each
 * value, records sessionId in that value's store under the store's lock. When the id changes and
 * an earlier session exists, it also creates a marker file. create copies the instance with the
 * same sessionId, and invoke starts that copy.
 */
package com.ralrazo.event.miagenda

import java.io.IOException
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionFileWriter(@JvmField val sessionId: String, completion: Continuation<Any?>) : tf2(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * 0 before the lookup and 1 after it; any other value makes invokeSuspend throw.
   */
  @JvmField
  var label: Int = 0

  override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    return SessionFileWriter(sessionId, completion)
  }

  override fun invoke(scope: Any?, completion: Any?): Any? {
    return (create(scope as CoroutineScope?, completion as Continuation<Any?>) as SessionFileWriter).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    val suspended = rq.COROUTINE_SUSPENDED
    val state = label
    if (state != 0) {
      if (state != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      sx2.OoooOoO(outcome)
    } else {
      sx2.OoooOoO(outcome)
      val dependencies = nb0.OooO00o
      // Set before the call so that a resume after suspension skips the lookup and goes straight
      // to the map.
      label = 1
      outcome = dependencies.OooO0O0(this)
      if (outcome === suspended) {
        return suspended
      }
    }
    val repos = (outcome as Map<*, *>).values
    val id = sessionId
    for (repo in repos as Iterable<fr>) {
      val sharedId = s62(id)
      Objects.toString(sharedId)
      val store = repo.OooO0O0
      synchronized(store) {
        // An id already stored does nothing, so repeated runs make no extra marker.
        if (!Objects.equals(store.OooOO0 as String?, id)) {
          val fileStore = store.OooO0oo as o90
          val currentSessionId = store.OooO as String?
          if (currentSessionId != null) {
            try {
              // For id "abc" the file name is "aqs.abc", joined with the previous session id by
              // OooO0OO.
              fileStore.OooO0OO(currentSessionId, "aqs.".plus(id)).createNewFile()
            } catch (e: IOException) {
              // Failure to create the marker file is ignored
            }
          }
          store.OooOO0 = id
        }
      }
      Objects.toString(r62.CRASHLYTICS)
    }
    return Unit
  }
}
