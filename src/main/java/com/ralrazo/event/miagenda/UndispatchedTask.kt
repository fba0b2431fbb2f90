package com.ralrazo.event.miagenda

/** kotlinx's undispatched coroutine, named only by DialogUtils.updateUndispatchedCompletion (whose body the served kotlinx keeps). */
class UndispatchedTask
