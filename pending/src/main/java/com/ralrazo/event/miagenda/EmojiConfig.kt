/*
 * Bundles many small callbacks in one class, with the type field choosing the behaviour where a
 * method has variants. It covers task continuations, scale factors for packed sizes, byte range
 * copying, retry policy and request config building, the language tag, installation token and id
 * lookup, package signatures, wrapping component factories, opening GET connections and deleting
 * spans around the cursor. Only the immutable type is shared; every other input comes from
 * arguments, the default locale or the clock.
 */
package com.ralrazo.event.miagenda

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.Editable
import android.text.Selection
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject

class EmojiConfig(@JvmField val `type`: Int) : ScaleStrategy, ByteRangeCopier, TaskCallback, Continuation<Any?, Any?>, SuccessContinuation<Void?, Boolean>, JsonParser, NamedEntry, LanguageTagSource, InstallationInfoSource, ValueCallback2, RewardItem, RequestResolver, ComponentsProcessor {

    /**
     * Returns null for every type, so the next task in the chain gets no value from this step.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (this.type) {
            9 -> {
                null
            }
            else -> {
                if (!task.isSuccessful) {
                    task.exception
                }
                null
            }
        }
    }

    /**
     * Ignores its input and returns a task already completed with true.
     */
    override fun then(o: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    /**
     * SizeUtils reads width and height from each packed size, and l1 / l gives the ratios that
     * scale l to l1. Type 6 takes the larger ratio, type 7 the smaller, and other types only
     * shrink. Example: l 200x100 and l1 100x100 give ratios 0.5 and 1.0, so type 6 yields 1.0,
     * type 7 yields 0.5, and the default, because the width does not fit, also yields 0.5.
     */
    override fun computeScaleFactor(l: Long, l1: Long): Long {
        when (this.type) {
            6 -> {
                val maxScale = Math.max(SizeUtils.width(l1).toFloat() / SizeUtils.width(l).toFloat(), SizeUtils.height(l1).toFloat() / SizeUtils.height(l).toFloat())
                return ScaleFactors.pack(maxScale, maxScale)
            }
            7 -> {
                val minScale = Math.min(SizeUtils.width(l1).toFloat() / SizeUtils.width(l).toFloat(), SizeUtils.height(l1).toFloat() / SizeUtils.height(l).toFloat())
                return ScaleFactors.pack(minScale, minScale)
            }
            else -> {
                // A size that fits in both dimensions stays at scale 1, so the default case never
                // enlarges.
                return if (SizeUtils.width(l) <= SizeUtils.width(l1) && SizeUtils.height(l) <= SizeUtils.height(l1)) {
                    return ScaleFactors.pack(1.0f, 1.0f)
                } else {
                    val scaleFactor = Math.min(SizeUtils.width(l1).toFloat() / SizeUtils.width(l).toFloat(), SizeUtils.height(l1).toFloat() / SizeUtils.height(l).toFloat())
                    return ScaleFactors.pack(scaleFactor, scaleFactor)
                }
            }
        }
    }

    /**
     * Copies i1 bytes of bs from offset i into a new array of exactly i1 bytes; System.arraycopy
     * throws if bs is null or the range runs past its end.
     */
    override fun copyBytes(i: Int, bs: ByteArray?, i1: Int): ByteArray {
        val copy = ByteArray(i1)
        java.lang.System.arraycopy(bs, i, copy, 0, i1)
        return copy
    }

    override fun onCallback(event: CallbackEvent) {
    }

    /**
     * The JSON is not read; each call returns the policy from createRetryPolicy.
     */
    override fun buildFromJson(context: RequestContext, json: JSONObject): RetryPolicy {
        return createRetryPolicy(context)
    }

    /**
     * Carries the five request fields over, in order, into a new DatabaseConfig.
     */
    override fun resolve(config: RequestConfig): ResponseConfig {
        return DatabaseConfig(config.first, config.second, config.third, config.fourth, config.fifth)
    }

    override fun getLanguageTag(): String {
        val language = Locale.getDefault().language
        // Legacy ISO 639 codes reported by Locale are mapped to their current form
        if (language == "in") {
            return "id"
        }
        if (language == "iw") {
            return "he"
        }
        if (language == "ji") {
            return "yi"
        }
        if (language != "zh") {
            return language
        }
        // Only Chinese gets a region: the default country is appended to a builder started from
        // the language and "-", so zh with country TW gives zh-TW.
        val builder = ArrayUtils.startBuilder(language, "-")
        builder.append(Locale.getDefault().country)
        return builder.toString()
    }

    override fun toString(): String {
        when (this.type) {
            3 -> {
                return "Empty"
            }
            else -> {
                return super.toString()
            }
        }
    }

    // Reads the installation token and id; either falls back to "" when its lookup fails
    suspend fun fetchInstallationInfo(source: FirebaseTokenSource): TokenResult {
        var id = ""
        var token = ""
        // The casts sit inside the try blocks, so a source that is not an InstallationsClient
        // yields empty strings for both values instead of throwing.
        try {
            token = (await((source as InstallationsClient).getTokenTask()) as InstallationToken).token
        } catch (e: Exception) { /* Ignore */ }
        try {
            id = await((source as InstallationsClient).getIdTask()) as String
        } catch (e: Exception) { /* Ignore */ }
        return TokenResult(id, token)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, s: String): Array<Signature>? {
        // Flag 64 is PackageManager.GET_SIGNATURES; an unknown package name throws
        // NameNotFoundException to the caller.
        return manager.getPackageInfo(s, 64).signatures
    }

    /**
     * Each named component is rebuilt with its factory wrapped in a ComponentFactoryWrapper that
     * also gets the name and the original definition; unnamed components pass through unchanged,
     * and list order is kept.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<ComponentDefinition> {
        val arrayList = ArrayList<ComponentDefinition>()
        for (definition in registrar.components as List<ComponentDefinition>) {
            var component = definition
            val str = component.name
            if (str != null) {
                val factory = ComponentFactoryWrapper(0, str, component)
                val kind = component.kind
                val set = component.events
                val unmodifiableSet = component.interfaces
                val unmodifiableSet2 = component.dependencies
                val i = component.instantiation
                component = ComponentDefinition(str, unmodifiableSet, unmodifiableSet2, i, kind, factory, set)
            }
            arrayList.add(component)
        }
        return arrayList
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(s: String): HttpResponseHolder {
            // A malformed URL or a failed connect throws IOException, and the holder receives a
            // connection that is already connected.
            val url = URL(s)
            val openConnection = url.openConnection() as HttpURLConnection
            openConnection.setRequestMethod("GET")
            openConnection.connect()
            return HttpResponseHolder(openConnection)
        }

        @JvmStatic
        fun createRetryPolicy(context: RequestContext): RetryPolicy {
            // The policy expires 3600 * 1000 = 3,600,000 ms, one hour, after it is created; the
            // context is not read.
            return RetryPolicy(
                System.currentTimeMillis() + 3600 * 1000,
                RetryDelay(8),
                RetryOptions(true, false, false),
                10.0,
                1.2,
                60
            )
        }

        // Widens the range around a collapsed selection to whole spans and deletes it;
        // in code point mode a range that would split a surrogate pair is rejected
        @JvmStatic
        fun deleteSpansAroundSelection(p: BatchEditConnection, editable: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled; a missing selection (-1) or a ranged selection
            // returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            val start: Int
            val end: Int
            if (inCodePoints) {
                // Walks backward one code point at a time: a low surrogate sets inSurrogate, and
                // the high surrogate before it completes one code point. Example: text a, high,
                // low with the cursor at 3 and beforeLength 1 moves to 2, sees the low half, moves
                // to 1 and stops with start 1, covering the pair. Running off the start clamps to
                // 0 unless it happens between the two halves.
                var charCount = Math.max(beforeLength, 0)
                val length = editable.length
                if (selectionStart >= 0 && length >= selectionStart && charCount >= 0) {
                    var inSurrogate = false
                    while (charCount != 0) {
                        selectionStart--
                        if (selectionStart < 0) {
                            if (inSurrogate) {
                                selectionStart = -1
                                break
                            } else {
                                selectionStart = 0
                                break
                            }
                        }
                        val c = editable[selectionStart]
                        if (inSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                selectionStart = -1
                                break
                            }
                            charCount--
                            inSurrogate = false
                        } else if (Character.isSurrogate(c)) {
                            // A high surrogate reached while no low half is pending is unpaired or
                            // split by the cursor, so the request fails.
                            if (Character.isHighSurrogate(c)) {
                                selectionStart = -1
                                break
                            } else {
                                inSurrogate = true
                            }
                        } else {
                            charCount--
                        }
                    }
                } else {
                    selectionStart = -1
                }
                // The forward walk mirrors this: a high surrogate must be followed by a low one,
                // the end of the text stops early unless a pair is half read, and a lone low
                // surrogate fails.
                val charCount2 = Math.max(afterLength, 0)
                val length2 = editable.length
                if (selectionEnd >= 0 && length2 >= selectionEnd && charCount2 >= 0) {
                    var inSurrogate2 = false
                    var charCount3 = charCount2
                    while (charCount3 != 0) {
                        if (selectionEnd >= length2) {
                            if (inSurrogate2) {
                                selectionEnd = -1
                                break
                            } else {
                                break
                            }
                        }
                        val c2 = editable[selectionEnd]
                        if (inSurrogate2) {
                            if (!Character.isLowSurrogate(c2)) {
                                selectionEnd = -1
                                break
                            }
                            charCount3--
                            selectionEnd++
                            inSurrogate2 = false
                        } else if (Character.isSurrogate(c2)) {
                            if (Character.isLowSurrogate(c2)) {
                                selectionEnd = -1
                                break
                            }
                            selectionEnd++
                            inSurrogate2 = true
                        } else {
                            charCount3--
                            selectionEnd++
                        }
                    }
                } else {
                    selectionEnd = -1
                }
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
                end = selectionEnd
                start = selectionStart
            } else {
                // In char mode the range is only clamped to the text, so a cursor at 2 with
                // beforeLength 5 starts at 0.
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, editable.length)
            }
            // Only DeletableSpan spans in the range count; with none, nothing is deleted and false
            // is returned.
            val spans = editable.getSpans(start, end, DeletableSpan::class.java)
            if (spans == null || spans.size <= 0) {
                return false
            }
            var newSelectionStart = start
            var newSelectionEnd = end
            // The range grows to the union of every span's bounds, so a span from 5 to 12 touched
            // by the range 9 to 10 is deleted whole, together with any text between spans.
            for (span in spans) {
                newSelectionStart = Math.min(editable.getSpanStart(span), newSelectionStart)
                newSelectionEnd = Math.max(editable.getSpanEnd(span), newSelectionEnd)
            }
            val max3 = Math.max(newSelectionStart, 0)
            val min3 = Math.min(newSelectionEnd, editable.length)
            // Every earlier exit returns false and leaves the text as it was; from here the call
            // always returns true.
            p.beginBatchEdit()
            editable.delete(max3, min3)
            p.endBatchEdit()
            return true
        }
    }
}
