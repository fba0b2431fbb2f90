package com.ralrazo.event.miagenda

/** Marks a completable task that the alternate hook may wrap (AppRuntimeHelper 7). */
interface CompletableHandle
