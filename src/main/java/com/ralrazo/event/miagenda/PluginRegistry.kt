package com.ralrazo.event.miagenda

import java.util.ServiceLoader
import java.util.concurrent.atomic.AtomicReference

/** The hooks and the handler that AppRuntimeHelper applies; hooks stay null until one is set. */
class PluginRegistry {
    @JvmField
    val handlerRef = AtomicReference<PluginHandler?>()

    @JvmField
    var hook: Any? = null

    @JvmField
    var alternateHook: Any? = null

    fun getHook(): Any? = hook

    fun getAlternateHook(): Any? = alternateHook

    companion object {
        @JvmField
        val shared = PluginRegistry()

        @JvmField
        val DEFAULT_HANDLER: PluginHandler = object : PluginHandler {}

        /** The first implementation of type that loader's ServiceLoader finds, or null. */
        @JvmStatic
        fun loadImplementation(type: Class<*>, loader: ClassLoader?): Any? =
            ServiceLoader.load(type, loader).firstOrNull()

        @JvmStatic
        fun lookupSource(): ClassLoader? = PluginRegistry::class.java.classLoader
    }
}
