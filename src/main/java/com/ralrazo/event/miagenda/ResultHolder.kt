/*
 * Wraps one target object behind many unrelated interfaces, with kind recording the role the
 * instance was built for. Most methods cast target to the one type their role needs and forward to
 * it. Frame-layout calls go to an AdComponentFrameLayout, and the content-info getters read a
 * ContentInfo. The multimap and scope methods edit a Registry, and the service-builder pair stores
 * a Service and then builds a component. A call that does not match the target's type throws
 * ClassCastException, so each instance should only be used through the interface its kind implies.
 */
package com.ralrazo.event.miagenda

import android.app.Service
import android.content.ClipData
import android.os.SystemClock
import android.text.TextUtils
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.recyclerview.widget.RecyclerView

import com.ralrazo.event.miagenda.views.MyScrollView
import com.facebook.ads.internal.api.AdComponentFrameLayout
import com.facebook.ads.internal.api.AdComponentViewParentApi

import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.internal.Preconditions

import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.HashMap

import org.json.JSONException

class ResultHolder private constructor(@JvmField val kind: Int, @JvmField var target: Any?) : AdComponentViewParentApi, ScrollPositionListener, RequestCallback, ClipContentInfo, ServiceComponentBuilder, SpanMatchCallback, ViewBinding, AccessibilityViewCommand, NodeContainer {

    /**
     * flag is not used; target starts null and can be filled in later by service.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    
    constructor(target: Any?, kind: Int) : this(kind, target)
    
    /**
     * Builds a kind 10 holder around the first view only; secondView is not kept, and getRoot
     * returns the first view.
     */
    constructor(view: TextView, secondView: TextView) : this(10, view)
    
    /**
     * Through initialTarget, kinds 13, 15 and 19 start with a fresh HashMap, a 16-slot ArrayQueue
     * and an empty Registry, and every other kind starts with null.
     */
    constructor(kind: Int) : this(kind, initialTarget(kind))
    
    /**
     * Kind 6 with a ContentInfo target is the form the content-info getters and toString expect.
     */
    constructor(info: ContentInfo) : this(6, info)

    companion object {
        // A shared mutable slot that starts null; this class never assigns it.
        @JvmField
        var instance: ResultHolder? = null
        @JvmField
        val defaultCodec: Any? = null // DataStore protobuf's empty message-info factory: the served DataStore keeps its own

        // Each call creates a new container, so holders built with the same kind never share one.
        private fun initialTarget(kind: Int): Any? = when (kind) {
            1 -> null // DataStore protobuf's composite message-info factory: the served DataStore keeps its own; nothing here builds kind 1
            11 -> null
            13 -> HashMap<Any, Any>()
            15 -> ArrayQueue(arrayOfNulls<Any>(16))
            19 -> {
                Registry()
            }
            else -> null // OneSignal's own empty marker: the OneSignal stand-in has none; no app path builds these kinds
        }
    }


    /**
     * Each addView overload forwards its arguments unchanged to the frame layout held in target.
     */
    override fun addView(view: View, index: Int, params: ViewGroup.LayoutParams) {
        AdComponentFrameLayout.`access$801`(target as AdComponentFrameLayout, view, index, params)
    }

    override fun addView(view: View) {
        AdComponentFrameLayout.`access$901`(target as AdComponentFrameLayout, view)
    }

    override fun addView(view: View, index: Int) {
        AdComponentFrameLayout.`access$1001`(target as AdComponentFrameLayout, view, index)
    }

    override fun addView(view: View, params: ViewGroup.LayoutParams) {
        AdComponentFrameLayout.`access$1101`(target as AdComponentFrameLayout, view, params)
    }

    override fun addView(view: View, width: Int, height: Int) {
        AdComponentFrameLayout.`access$1201`(target as AdComponentFrameLayout, view, width, height)
    }

    /**
     * scrollView is ignored; only the new position reaches the ScrollHandler in target.
     */
    override fun onScrollPosition(scrollView: MyScrollView, position: Int) {
        (target as ScrollHandler).onScroll(position)
    }

    @Throws(IOException::class, JSONException::class)
    fun loadSessionMetadata(sessionId: String): Any? {
        // Clarity's own session-metadata store: the Clarity stand-in records nothing, so nothing here reads one
        return null
    }

    override fun asObject(): Any = this

    /**
     * The clip, source and flags getters all read the same ContentInfo target and throw if target
     * is anything else.
     */
    override fun getClipData(): ClipData = (target as ContentInfo).clip

    override fun onRequest(menu: androidx.appcompat.view.menu.MenuBuilder, item: android.view.MenuItem) {
        // appcompat's cascading-menu hover callback: the served appcompat keeps its own; nothing here builds that kind
    }

    /**
     * When the text from start to end equals target, span is marked and false is returned;
     * otherwise span is left alone and true is returned. The mark keeps the two low bits of flags
     * and sets the 4 bit, so flags 9 becomes 5 and flags 7 stays 7.
     */
    override fun filterSpan(sequence: CharSequence, start: Int, end: Int, span: SpanInfo): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), target as String?)) {
            span.flags = (span.flags and 3) or 4
            return false
        }
        return true
    }

    override fun getContentInfo(): ContentInfo = target as ContentInfo

    override fun onResponse(menu: androidx.appcompat.view.menu.MenuBuilder, item: android.view.MenuItem) {
        // appcompat's cascading-menu hover callback: the served appcompat keeps its own; nothing here builds that kind
    }

    override fun getSourceType(): Int = (target as ContentInfo).source

    /**
     * findSlot gives the slot of an existing key, or the bitwise inverse of a free slot when the
     * key is absent, so -4 means a missing key with slot 3 free. A key holds one value directly
     * until a second, different object arrives; the pair is then wrapped in a BitSetHolder, and
     * later values are added to that holder.
     */
    fun putInMultiMap(key: Any, value: Any) {
        val registry = target as Registry
        val index = registry.findSlot(key)
        val isNew = if (index < 0) 1 else 0
        val existing = if (isNew != 0) null else registry.values[index]
        
        var stored = value
        if (existing != null) {
            if (existing is BitSetHolder) {
                existing.add(stored)
                stored = existing
            } else if (existing !== stored) {
                val set = BitSetHolder()
                set.add(existing)
                set.add(stored)
                stored = set
            }
        }
        
        if (isNew != 0) {
            val slot = index.inv()
            registry.keys[slot] = key
            registry.values[slot] = stored
        } else {
            registry.values[index] = stored
        }
    }

    fun dispatchAll(changes: Any, coordinates: Any, holder: ComponentHolder, inBounds: Boolean): Boolean {
        // compose pointer-input node dispatch: the served compose-ui keeps its own; nothing here calls it
        return false
    }

    fun removeEmptyChildren(holder: ComponentHolder) {
        // compose pointer-input node pruning: the served compose-ui keeps its own; nothing here calls it
    }

    /**
     * Does nothing when target is null; otherwise hides the keyboard for the window the view is
     * attached to.
     */
    fun hideKeyboard() {
        val view = target as View? ?: return
        (view.context.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns the first value stored under s for view, or NaN when the view or name is absent or
     * the array is null or empty.
     */
    fun getKeyframeValue(view: View, s: String): Float {
        val map = target as HashMap<View, HashMap<String, FloatArray>>
        if (!map.containsKey(view)) return Float.NaN
        
        val values = map[view]
        if (values != null && values.containsKey(s)) {
            val fs = values[s] ?: return Float.NaN
            return if (fs.size > 0) fs[0] else Float.NaN
        }
        return Float.NaN
    }

    /**
     * Mirrors putInMultiMap. A BitSetHolder loses value, and its key is dropped once it is empty;
     * a single stored value is removed only when it equals value. An unknown key gives false.
     */
    fun removeValue(key: Any, value: Any): Boolean {
        val registry = target as Registry
        val existing = registry.get(key)
        if (existing == null) return false
        
        if (existing is BitSetHolder) {
            val removed = existing.remove(value)
            if (removed && existing.isEmpty()) {
                registry.remove(key)
            }
            return removed
        }
        
        if (existing == value) {
            registry.remove(key)
            return true
        }
        return false
    }

    fun detachStale() {
        // compose pointer-input node detach: the served compose-ui keeps its own; nothing here calls it
    }

    fun removeChildAt(i: Int) {
        // RecyclerView's own ChildHelper callback: the served RecyclerView keeps its copy; nothing here builds that kind
    }

    /**
     * Walks the registry's metadata one 64-bit word per group of eight slots and takes scope out
     * of every entry. A BitSetHolder loses scope and its slot is cleared once it becomes empty,
     * while a plain value is cleared only if it is scope itself. lastIndex is size minus 2, so
     * with fewer than two words nothing is scanned.
     */
    fun removeScope(scope: Any) {
        val registry = target as Registry
        val metadata = registry.names
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = metadata[i]
                // Skip groups whose metadata marks every slot as empty
                if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                    // The last group gets count 7 and earlier groups get 8. With lastIndex 2, i 0
                    // gives inv(-2) = 1, which shifts to 0 for a count of 8, while i 2 gives
                    // inv(0) = -1, which shifts to 1 for a count of 7.
                    val count = 8 - (i - lastIndex).inv().ushr(31)
                    for (j in 0 until count) {
                        // Only slots whose low metadata byte is below 128 are read as holding an
                        // entry; the slot number is group times eight plus j.
                        if ((word and 255L) < 128L) {
                            val slot = (i shl 3) + j
                            val key = registry.keys[slot]
                            val value = registry.values[slot]
                            val matches = if (value is BitSetHolder) {
                                value.remove(scope)
                                value.isEmpty()
                            } else {
                                value === scope
                            }
                            if (matches) registry.removeValueAt(slot)
                        }
                        word = word shr 8
                    }
                    // Only the last group has a count below 8, so the walk ends after it.
                    if (count != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
    }

    fun requestFocusIfNeeded() {
        // androidx.core's soft-keyboard show helper: the served androidx.core keeps its own; nothing here calls it
    }

    override fun bringChildToFront(view: View) {
        AdComponentFrameLayout.`access$501`(target as AdComponentFrameLayout, view)
    }

    /**
     * service must be called first, because checkBuilderRequirement fails while target is still
     * null.
     */
    override fun build(): ServiceComponent {
        Preconditions.checkBuilderRequirement(target as Service?, Service::class.java)
        return ServiceComponentImpl()
    }

    override fun getFlags(): Int = (target as ContentInfo).flags

    /**
     * Needs a TextView target, as set by the two-TextView constructor.
     */
    override fun getRoot(): View = target as TextView

    /**
     * The lifecycle, measure, visibility, focus and layout-params overrides forward to the frame
     * layout in target in the same way as addView.
     */
    override fun onAttachedToWindow() {
        AdComponentFrameLayout.`access$201`(target as AdComponentFrameLayout)
    }

    override fun onDetachedFromWindow() {
        AdComponentFrameLayout.`access$301`(target as AdComponentFrameLayout)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AdComponentFrameLayout.`access$101`(target as AdComponentFrameLayout, widthMeasureSpec, heightMeasureSpec)
    }

    override fun onVisibilityChanged(view: View, visibility: Int) {
        AdComponentFrameLayout.`access$701`(target as AdComponentFrameLayout, view, visibility)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        AdComponentFrameLayout.`access$601`(target as AdComponentFrameLayout, hasWindowFocus)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // ViewPager2's own page-scroll accessibility command: the served ViewPager2 keeps its copy; nothing here builds that kind
        return false
    }

    /**
     * Stores the non-null service as target and returns this, so build can follow in a chain.
     */
    override fun service(service: Service): ServiceComponentBuilder {
        target = Preconditions.checkNotNull(service)
        return this
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        AdComponentFrameLayout.`access$001`(target as AdComponentFrameLayout, params)
    }

    override fun setMeasuredDimension(measuredWidth: Int, measuredHeight: Int) {
        AdComponentFrameLayout.`access$401`(target as AdComponentFrameLayout, measuredWidth, measuredHeight)
    }

    /**
     * Only kind 6 gets the ContentInfoCompat form; every other kind uses the default object text.
     */
    override fun toString(): String = when (kind) {
        6 -> "ContentInfoCompat{${getContentInfo()}}"
        else -> super.toString()
    }
}
