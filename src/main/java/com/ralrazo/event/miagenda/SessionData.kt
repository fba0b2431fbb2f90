package com.ralrazo.event.miagenda

/** The session part of the cached settings: how many custom exception events a session keeps. */
class SessionData(@JvmField val maxCustomExceptionEvents: Int)
