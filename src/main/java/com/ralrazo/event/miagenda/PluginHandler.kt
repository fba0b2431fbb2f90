package com.ralrazo.event.miagenda

/** A handler that PluginRegistry loads through ServiceLoader or falls back to. */
interface PluginHandler
