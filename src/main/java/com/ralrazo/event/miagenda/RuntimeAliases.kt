package com.ralrazo.event.miagenda

// The Kotlin runtime's types under the names the Kotlin callers of the coroutine code use.

typealias Continuation3 = kotlin.coroutines.Continuation<*>

typealias TwoArgFunction = Function2<Any?, Any?, Any?>
