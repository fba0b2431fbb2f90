package com.ralrazo.event.miagenda

/** Marks a source of values that hooks may wrap (AppRuntimeHelper 5). */
interface SourceHandle
