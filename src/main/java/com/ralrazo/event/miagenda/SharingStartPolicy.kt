package com.ralrazo.event.miagenda

/** Marks a policy that says when a shared flow starts (AppRuntimeHelper 14 and 15). */
interface SharingStartPolicy
