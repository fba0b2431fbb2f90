/*
 * Gathers several unrelated helpers behind one class, with the integer variant choosing the
 * behaviour of applyHook and toString. The companion object switches the locale, and removes an
 * entry from the persistent linked set held in RuntimeRegistry.activeEntries. It does this by
 * rebuilding the set from a snapshot and retrying a compare-and-set until it succeeds. The
 * instance methods parse settings JSON into SettingsData, filling in defaults for absent keys.
 * They also install a plugin handler once into a shared atomic reference, and collapse repeated
 * frame cycles in stack traces.
 */
package com.ralrazo.event.miagenda

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

open class AppRuntimeHelper(@JvmField val variant: Int) :
    StackTraceTrimmer,
    HookFunction,
    ShapeSpec,
    SettingsJsonParser,
    EnumValueMap,
    SharingStartPolicy,
    BundleListener,
    TimeSource,
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {

    companion object {
        @JvmField
        var instance: AppRuntimeHelper? = null

        @JvmStatic
        fun updateLocale(context: Context, locale: Locale) {
            // The JVM default is set before the check below, so it changes even when the resources
            // already use this locale.
            Locale.setDefault(locale)

            val resources = context.resources
            val config = resources.configuration

            if (ConfigurationLocales.primaryLocale(config) == locale) return

            val newConfig = Configuration(resources.configuration)

            // The requested locale comes first, and the set drops any later copy of it from the
            // default list. A request for fr with defaults en, fr therefore gives fr, en.
            val locales = listOf(locale).toSet() + LocaleList.getDefault().let { list ->
                (0 until list.size()).map { list[it] }
            }

            newConfig.setLocales(LocaleList(*locales.toTypedArray()))

            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }

        /** Removes [entry] from the registry's ordered set and relinks its neighbours. */
        @JvmStatic
        fun removeEntry(entry: AppRuntimeHelper?) {
            // Each pass works on a fresh snapshot, so a concurrent change by another thread makes
            // the compare-and-set fail and the removal is redone on the newer set.
            do {
                val state = RuntimeRegistry.activeEntries
                var current: Any? = state.value
                var updated = current as LinkedOrderedSet
                var map = updated.hashMap
                // An entry that is not in the map leaves updated identical to current, which ends
                // the loop at the identity check without writing.
                val links = map[entry] as ElementLinks?
                if (links != null) {
                    val hash = entry?.hashCode() ?: 0
                    val node = map.node
                    // removeKey returns the same node when nothing was removed, and null when the
                    // trie becomes empty.
                    val newNode = node.removeKey(hash, entry, 0)
                    if (node !== newNode) {
                        map = if (newNode == null) {
                            HashTrieMap.EMPTY
                        } else {
                            HashTrieMap(newNode, map.entryCount - 1)
                        }
                    }
                    val endOfChain = Sentinels.endOfChain
                    var previous = links.previous
                    val next = links.next
                    // The neighbours are relinked so that previous points forward to next and next
                    // points back to previous, skipping the removed entry. The end-of-chain
                    // sentinel marks a missing neighbour.
                    if (previous !== endOfChain) {
                        val previousLinks = map[previous]!! as ElementLinks
                        map = map.putEntry(previous, ElementLinks(previousLinks.previous, next))
                    }
                    if (next !== endOfChain) {
                        val nextLinks = map[next]!! as ElementLinks
                        map = map.putEntry(next, ElementLinks(previous, nextLinks.next))
                    }
                    val first = if (previous !== endOfChain) updated.first else next
                    if (next !== endOfChain) {
                        previous = updated.last
                    }
                    updated = LinkedOrderedSet(first, previous, map)
                }
                if (current === updated) {
                    return
                }
                // A null snapshot is replaced by the NULL symbol before it is passed to the
                // compare-and-set.
                if (current == null) {
                    current = CoroutineSymbols.NULL
                }
            } while (!state.compareAndSet(current, updated))
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun applyHook(value: Any?): Any? {
        // Variant 7 calls getAlternateHook and every other variant calls getHook. The value comes
        // back unchanged after a cast, so a value of the wrong handle type throws
        // ClassCastException.
        return when (variant) {
            5 -> {
                val source = value as SourceHandle?
                PluginRegistry.shared.getHook()
                source
            }
            7 -> {
                val completable = value as CompletableHandle?
                PluginRegistry.shared.getAlternateHook()
                completable
            }
            else -> {
                val subscription = value as SubscriptionHandle?
                PluginRegistry.shared.getHook()
                subscription
            }
        }
    }

    override fun onBundleReceived(bundle: Bundle) {}

    @Throws(JSONException::class)
    override fun parseFromJson(timeSource: AppRuntimeHelper, json: JSONObject): SettingsData {
        json.optInt("settings_version", 0)
        // Absent keys fall back to the literal defaults given here.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without a session object, the event limit is the default of 8.
        val sessionData = if (json.has("session")) {
            SessionData(json.getJSONObject("session").optInt("max_custom_exception_events", 8))
        } else {
            SessionData(JSONObject().optInt("max_custom_exception_events", 8))
        }
        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is absent.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            // Without expires_at, the expiry is now plus cache_duration seconds, so the default of
            // 3600 gives now plus 3,600,000 ms.
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return SettingsData(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStepSeconds)
    }

    /** Loads the registered handler on first use, falling back to the default one. */
    @Throws(CloneNotSupportedException::class)
    fun ensureInstance(value: Any?) {
        val reference = PluginRegistry.shared.handlerRef
        // The lookup runs only while the reference is empty.
        if (reference.get() == null) {
            val loaded = PluginRegistry.loadImplementation(PluginHandler::class.java, PluginRegistry.lookupSource())
            if (loaded == null) {
                // compareAndSet only writes into an empty reference. The loop stops once any
                // handler is present, so a handler stored first by another thread is kept.
                while (!reference.compareAndSet(null, PluginRegistry.DEFAULT_HANDLER) && reference.get() == null) {
                }
            } else {
                val handler = loaded as PluginHandler
                while (!reference.compareAndSet(null, handler) && reference.get() == null) {
                }
            }
        }
    }

    /** Trims consecutive repetitions of the same frame sequence. */
    override fun filterStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Records the index where each frame was last seen; the distance back to it is the
        // candidate cycle length.
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var repeatCount = 1
        var trimmedSize = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndexes[element]
            var nextIndex = index
            var repeated = false
            if (previousIndex != null) {
                val cycleLength = index - previousIndex
                // A cycle counts as repeated only if the frames from the earlier occurrence up to
                // index match the next cycleLength frames exactly.
                if (index + cycleLength <= elements.size) {
                    repeated = true
                    for (offset in 0 until cycleLength) {
                        if (elements[previousIndex + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                }
            }
            if (repeated) {
                val cycleLength = index - previousIndex!!
                // Repetitions are copied while repeatCount is below 10, so a run keeps at most ten
                // copies of the cycle. For example, A,B repeated fifteen times trims to twenty
                // frames.
                if (repeatCount < 10) {
                    System.arraycopy(elements, index, trimmed, trimmedSize, cycleLength)
                    trimmedSize += cycleLength
                    repeatCount++
                }
                // Skips past the whole cycle whether or not it was copied.
                nextIndex = cycleLength - 1 + index
            } else {
                trimmed[trimmedSize] = elements[index]
                trimmedSize++
                repeatCount = 1
            }
            lastIndexes[element] = index
            index = nextIndex + 1
        }
        val result = arrayOfNulls<StackTraceElement>(trimmedSize)
        System.arraycopy(trimmed, 0, result, 0, trimmedSize)
        // The original array is returned when nothing was trimmed.
        @Suppress("UNCHECKED_CAST")
        return if (trimmedSize < elements.size) result as Array<StackTraceElement> else elements
    }

    override fun getType(number: Int): NumberedEnum? {
        return ValueKind.forNumber(number)
    }

    open fun isCustomSequence(sequence: CharSequence?): Boolean {
        return sequence is CustomCharSequence
    }

    /**
     * Variants other than 2, 14 and 15 use the default Object string.
     */
    override fun toString(): String {
        return when (variant) {
            2 -> "RectangleShape"
            14 -> "SharingStarted.Eagerly"
            15 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }
}
