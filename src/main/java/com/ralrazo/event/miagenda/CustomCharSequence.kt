package com.ralrazo.event.miagenda

/** Marks the app's own CharSequence types (AppRuntimeHelper.isCustomSequence tells them apart). */
interface CustomCharSequence : CharSequence
