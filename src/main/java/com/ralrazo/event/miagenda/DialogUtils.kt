/*
 * Collects view, dialog, Firebase messaging and coroutine helpers, most of them @JvmStatic
 * companion functions so Java and Kotlin callers reach them the same way. The alpha and view-flag
 * helpers share companion state: a flag that switches to plain alpha after the first
 * NoSuchMethodError, and a reflective field that is looked up once and cached, even when the
 * lookup fails. Showing a dialog is a two-step path: createAlertDialogBuilder picks a Material or
 * plain builder by theme, and showStyledDialog branches on that builder's type to style the title,
 * buttons and background around show(). showReminderPicker hides the keyboard first, then builds a
 * sorted, de-duplicated list of reminder offsets in seconds for a radio dialog; the mask-taking
 * overloads at the end map Java callers' bit masks onto default arguments. The two helpers that
 * read the default FirebaseApp return false or do nothing when it is not initialized.
 */
package com.ralrazo.event.miagenda

import androidx.appcompat.app.AlertDialog
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.core.util.Pools
import androidx.work.Configuration as WorkConfiguration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import androidx.compose.runtime.Composer
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.RemoteViews
import android.widget.TextView
import androidx.annotation.StringRes
import com.ralrazo.event.miagenda.Activity.SimpleAct
import com.calendarus.commons.views.MyTextView
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.ProductData
import com.google.android.datatransport.TransportFactory
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import org.joda.time.DateTime
import java.io.Closeable
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Subclasses supply obtainValue and applyValue; the open alpha and flag helpers below keep their
 * caches in the companion, so a fallback taken by one instance applies to every instance.
 */
abstract class DialogUtils {
    abstract fun obtainValue(): Any?

    abstract fun applyValue(value: String)

    /**
     * Prefers transitionAlpha while useTransitionAlpha is true. The first NoSuchMethodError
     * switches the shared flag off, so that call and every later get or set goes straight to plain
     * alpha without trying transitionAlpha again.
     */
    open fun getViewAlpha(view: View): Float {
        var viewAlpha: Float
        if (useTransitionAlpha) {
            try {
                viewAlpha = view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                useTransitionAlpha = false
                viewAlpha = view.alpha
            }
        } else {
            viewAlpha = view.alpha
        }
        return viewAlpha
    }

    /**
     * Writes through the same transitionAlpha-or-alpha choice as getViewAlpha and can switch the
     * shared flag off in the same way, so reads and writes always use the same property after a
     * fallback.
     */
    open fun setViewAlpha(alpha: Float, view: View) {
        if (useTransitionAlpha) {
            try {
                view.transitionAlpha = alpha
            } catch (e: NoSuchMethodError) {
                useTransitionAlpha = false
                view.alpha = alpha
            }
        } else {
            view.alpha = alpha
        }
    }

    /**
     * Read-modify-write on the private mViewFlags int. Only bits 4 and 8 (mask 0xC) are cleared
     * before OR-ing, so bits of flags outside that mask are added on top of the old value instead
     * of replacing it.
     */
    open fun setViewFlags(flags: Int, view: View) {
        // The reflective lookup runs only on the first call; the field, or null when View has no
        // such field, is cached in the companion.
        if (!viewFlagsReady) {
            val field = try {
                View::class.java.getDeclaredField("mViewFlags")
            } catch (e: NoSuchFieldException) {
                null
            }
            viewFlagsField = field
            viewFlagsField?.isAccessible = true
            // Marked ready even when the field is null, so a missing field is not searched again
            // and every later call leaves the view unchanged.
            viewFlagsReady = true
        }
        viewFlagsField?.let {
            try {
                val oldValue = it.getInt(view)
                // Example: old value 0b1111 with flags 0b0100 gives (0b1111 and 0b0011) or 0b0100
                // = 0b0111.
                it.setInt(view, oldValue and 0xC.inv() or flags)
            } catch (e: IllegalAccessException) {

            }
        }
    }

    companion object {
        @JvmField
        val zeroValue = 0

        @JvmField
        val lock = Any()

        @JvmField
        val sharedIntArray = IntArray(2)

        @JvmField
        val sharedPool: Pools.SynchronizedPool<Any> = Pools.SynchronizedPool(22)

        @JvmField
        val monitor = Any()

        /**
         * Null either before the first setViewFlags call or after a failed lookup; viewFlagsReady
         * tells the two cases apart.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsReady = false

        /**
         * Starts true and is only ever set to false, by the alpha helpers on NoSuchMethodError.
         */
        @JvmField
        var useTransitionAlpha = true

        @JvmStatic
        fun createAlertDialogBuilder(activity: Activity): AlertDialog.Builder {
            // The builder type chosen here also decides which branch showStyledDialog takes,
            // because that method checks for MaterialAlertDialogBuilder.
            return if (ContextHelpers.isBlackTheme(activity)) {
                MaterialAlertDialogBuilder(activity)
            } else {
                AlertDialog.Builder(activity)
            }
        }

        @JvmStatic
        fun getStoredPhone(act: SimpleAct, phoneText: String): String {
            // phoneText is the value returned when the key is absent; toString() makes the
            // nullable result non-null, turning a null into the text "null".
            return PreferenceManager.getDefaultSharedPreferences(act).getString("phoneLunnn", phoneText).toString()
        }

        @JvmStatic
        fun setLocale(act: SimpleAct, lang: String) {
            // The new Configuration carries only the locale, and it is written into the base
            // context's resources, so later resource lookups through that context use the new
            // language.
            val tempLocale = CommonHelpers.getLocale(lang)
            val conf: Configuration = Configuration()
            conf.locale = tempLocale
            act.baseContext.resources.updateConfiguration(conf, act.baseContext.resources.displayMetrics)
        }

        /**
         * Puts the separator before every element except the first; the empty appends add nothing.
         * Example: separator ", " and list ["a", 1, null] give "a, 1, null"; an empty list gives
         * "".
         */
        @JvmStatic
        fun joinToString(separator: String, list: List<*>): String {
            return buildString {
                append("")
                var count = 0
                for (index in 0 until list.size) {
                    val element = list[index]
                    if (++count > 1) append(separator)
                    appendElement(element)
                }
                append("")
            }
        }

        @JvmStatic
        fun showToastOnUiThread(activity: Activity, message: String) {
            // CENTER has no start/end bits, so resolving it with layout direction 0 leaves it
            // unchanged; the runnable gets this gravity and x/y offsets of 0.
            val gravity = Gravity.getAbsoluteGravity(Gravity.CENTER, 0)
            activity.runOnUiThread(ToastRunnable(activity, message, gravity, 0, 0))
        }

        /**
         * Lists the running processes that share this app's uid and flags the one whose name
         * equals the application's main processName. A missing ActivityManager or a null process
         * list both yield an empty result.
         */
        @JvmStatic
        fun getRunningProcessesForUid(context: Context): ArrayList<ProcessDetails> {
            val mainApplicationInfo: ApplicationInfo = context.getApplicationInfo()
            val uid: Int = mainApplicationInfo.uid
            val mainProcessName: String = mainApplicationInfo.processName
            val am: ActivityManager? =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? =
                am?.getRunningAppProcesses()

            val runningProcessesInAppUid: ArrayList<ActivityManager.RunningAppProcessInfo> =
                CollectionHelpers.copyToArrayList(runningAppProcesses ?: emptyList())
                    .filter { runningAppProcessInfo -> runningAppProcessInfo.uid == uid }
                    .toCollection(java.util.ArrayList())

            // The result keeps the filtered order and is presized to the filtered count.
            return runningProcessesInAppUid
                .mapTo(ArrayList(runningProcessesInAppUid.size)) { runningAppProcessInfo: ActivityManager.RunningAppProcessInfo ->
                    ProcessDetails(
                        runningAppProcessInfo.processName,
                        runningAppProcessInfo.pid,
                        runningAppProcessInfo.importance,
                        runningAppProcessInfo.processName == mainProcessName,
                    )
                }
        }

        /**
         * CharSequence and null go to append(CharSequence?), which writes "null" for null; a Char
         * is appended as a character, and anything else through toString().
         */
        private fun Appendable.appendElement(element: Any?) = when (element) {
            null, is CharSequence -> append(element as CharSequence?)
            is Char -> append(element)
            else -> append(element.toString())
        }

        @JvmStatic
        fun mergeContext(
            uiContext: CoroutineContext,
            activityCoroutineContext: CoroutineContext,
            containsDispatcher: Boolean
        ): CoroutineContext {
            // kotlinx foldCopies of copyable thread-context elements: the served kotlinx.coroutines keeps its own; nothing here calls it
            throw UnsupportedOperationException()
        }

        /**
         * Checks only indices 0 until size; the message names the first null index found, and a
         * size larger than the array throws ArrayIndexOutOfBoundsException before any later index
         * is checked.
         */
        @JvmStatic
        fun checkNotNullElements(size: Int, array: Array<Any?>) {
            for (index in 0 until size) {
                if (array[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        /**
         * Returns the stored verdict when one exists; otherwise it tries to load ic_camera_vector
         * and treats any exception as sideloaded. The verdict is written back on every call.
         * Example: stored 0, the drawable loads, so the result is false and 2 is stored, and the
         * next call returns false without probing.
         */
        @JvmStatic
        fun checkSideloading(act: SimpleAct): Boolean {
            val prefs = ContextExtensions.getConfig(act).prefs as SharedPreferences
            // 1 = sideloaded, 2 = not sideloaded, anything else = not checked yet
            val app_sideloading_status = prefs.getInt("app_sideloading_status", 0)
            val ss = if (app_sideloading_status == 1) {
                true
            } else if (app_sideloading_status == 2) {
                false
            } else {
                try {
                    act.getDrawable(R.drawable.ic_camera_vector)
                    false
                } catch (e: Exception) {
                    true
                }
            }
            CommonHelpers.putInt(
                ContextExtensions.getConfig(act).prefs as SharedPreferences,
                "app_sideloading_status",
                if (ss) 1 else 2
            )
            return ss
        }

        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            // Skipped for the same object, because Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException.
            if (e !== exception) {
                val apiLevel = PlatformVersion.apiLevel
                // A null apiLevel takes the direct addSuppressed path; below 19 the reflective
                // method is used, and when the holder has none the exception is dropped.
                if (apiLevel != null && apiLevel < 19) {
                    val method = SuppressedMethodHolder.addSuppressedMethod
                    method?.invoke(e, exception)
                } else {
                    e.addSuppressed(exception)
                }
            }
        }

        /**
         * closes the closeable and if an exception is thrown, the follow up is ignored and the original exception retained
         */
        @JvmStatic
        inline fun Closeable?.closeFinally(cause: Throwable?) = when {
            // With no cause, an exception from close() propagates to the caller; with a cause, it
            // is attached to that cause and swallowed, so the caller can rethrow the original.
            this == null -> {}
            cause == null -> close()
            else ->
                try {
                    close()
                } catch (closeException: Throwable) {
                    addSuppressedCompat(cause, closeException)
                }
        }

        @JvmStatic
        fun Activity.hideKeyboard() {
            // When nothing has focus, a new unattached View supplies the token so the call still
            // has a receiver.
            val manager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
            // After hiding the keyboard, the window's soft-input state is also set to always
            // hidden, and then focus is cleared.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            currentFocus?.clearFocus()
        }

        @JvmStatic
        fun Activity.showReminderPicker(
            currentValue: Int,
            showPreEventOption: Boolean = false,
            showDuringDayOption: Boolean = false,
            cancelCallback: (() -> Any?)? = null,
            callback: ((Any?) -> Any?)?
        ) {

            // currentValue arrives in minutes and is turned into seconds; -1 is kept as is.
            // Example: 15 becomes 900.
            var curValue = currentValue
            if (curValue != -1) {
                curValue *= 60
            }

            // Runs before the dialog is built; from a background thread the hide is posted and may
            // happen after this method returns.
            hideKeyboardOnMainThread()

            // The TreeSet sorts and de-duplicates, so curValue either lands in order among the
            // presets or merges with an equal one. Example: 15 minutes with showPreEventOption
            // false gives -1, 0, 60, 300, 600, 900, 1800, 3600.
            val values = TreeSet<Int>().apply {
                if (!showPreEventOption) {
                    add(-1)
                    add(0)
                }

                add(60)
                add(300)
                add(600)
                add(1800)
                add(3600)
                add(curValue)
            }

            // Each item's id is its position in the sorted set, so ids and pos index the same
            // order.
            val units = values.mapIndexed { index, seconds ->
                RadioItem(
                    ContextExtensions.getFormattedReminderTime(this, seconds, !showPreEventOption),
                    index, seconds
                )
            }.toCollection(ArrayList())

            // curValue was added to the set, so pos is never -1; in the example above it is 5.
            val pos = values.indexOfFirst { it == curValue }
            // Custom (-2) and the optional during-day entry (-3) are appended after the sorted
            // items, so they never shift the positions used by pos.
            units.add(RadioItem(getString(R.string.custom), -2, -2))

            if (showDuringDayOption) {
                units.add(RadioItem(getString(R.string.during_day_at_hh_mm), -3, -3))
            }

            val callbackAfterSelected = ReminderSelectedCallback(
                this, false, curValue, callback
            )
            RadioGroupDialog(
                this, units, pos, showPreEventOption,
                cancelCallback, callbackAfterSelected
            )
        }

        @JvmStatic
        suspend fun runAnimation(
            state: AnimationStateHolder,
            animation: TimedAnimation,
            startTimeNanos: Long,
            block: AnimationCallback
        ) {
            // compose animation-core frame loop: the served compose keeps its own; nothing here calls it
        }

        @JvmStatic
        suspend fun callWithFrameNanos(animation: TimedAnimation, onFrame: (Any?) -> Any?): Any? {
            // compose animation-core frame callback: the served compose keeps its own; nothing here calls it
            return null
        }

        @JvmStatic
        fun updateAnimationState(
            n: AnimationFrameScope, frameTimeNanos: Long, playTimeScale: Float,
            animationScope: TimedAnimation,
            q: AnimationStateHolder,
            onPlayTimeChanged: (Any?) -> Any?,
        ) {
            // compose animation-core frame update: the served compose keeps its own; nothing here calls it
        }

        @JvmStatic
        fun applyAnimationSnapshot(n: AnimationFrameScope, q: AnimationStateHolder) {
            // compose animation-core state copy: the served compose keeps its own; nothing here calls it
        }

        @JvmStatic
        fun ((Any?, Any?) -> Any?).createSharedFlow(): BlockRunner {
            // kotlinx flow/sequence builder internals: the served kotlinx keeps its own; only pending files call it
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun Throwable.stackTraceString(): String {
            // flush() moves the PrintWriter's buffered output into the StringWriter before it is
            // read.
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            printStackTrace(printWriter)
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        fun applyColorFilter(views: RemoteViews, viewId: Int, color: Int) {
            // setImageAlpha receives the color's alpha byte (0 to 255). Example: 0x80FF0000 sets
            // alpha 128 and tints with the full color.
            views.setInt(viewId, "setColorFilter", color)
            views.setInt(viewId, "setImageAlpha", Color.alpha(color))
        }

        @JvmStatic
        fun launchCoroutine(scope: CoroutineScope, block: (Any?, Any?) -> Any?): Job {
            // kotlinx launch with the default context and start, handed on to the served kotlinx.coroutines
            return ActivityUtils.launchCollection(scope, null, null, block, 3)
        }

        @JvmStatic
        fun asyncCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: (Any?, Any?) -> Any?,
            mask: Int
        ): Job {
            // kotlinx launch (mask bits 1 and 2: default context, default start), handed on to the served kotlinx.coroutines
            return ActivityUtils.launchCollection(scope, context, start, block, mask)
        }

        @JvmStatic
        fun bitsForSlot(bits: Int, slot: Int): Int {
            // Each slot gets 3 bits, starting 1 bit above the slot's base, and slots repeat every
            // 10. Example: slot 3 shifts by 10, and slot 13 shifts by 10 as well.
            return bits shl (slot % 10 * 3 + 1)
        }

        // Returns the index of the value, or -(insertion point + 1) when it is missing
        @JvmStatic
        fun binarySearch(array: IntArray, value: Int): Int {
            // The array must be sorted ascending. ushr halves low + high without a negative result
            // when the sum overflows Int. Example: [1, 3, 5] searched for 4 checks mid 1 and then
            // mid 2, ends with low 2 and returns -3. An empty array returns -1. With duplicates,
            // any matching index may be returned.
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (value > midValue) {
                    low = mid + 1
                } else if (value >= midValue) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun castValue(type: KClass<*>, value: Any?) {
            // The `as` cast throws ClassCastException for a KClass that is not a ClassReference. A
            // null value is not an instance, so it also throws.
            val classType = type as ClassReference
            if (!classType.isInstance(value)) {
                throw ClassCastException("Value cannot be cast to " + classType.qualifiedName)
            }
        }

        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or
            // Long.MAX_VALUE. Example: 1500 milliseconds to seconds gives 1.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun getCoordinatorBounds(current: FocusTargetModifierNode): Rect {
            // compose focus-target bounds: the served compose-ui keeps its own; nothing here calls it
            return Rect.Zero
        }

        @JvmStatic
        fun Activity.showStyledDialog(
            view: View,
            builder: AlertDialog.Builder,
            @StringRes titleId: Int = 0,
            titleText: String = "",
            cancelOnTouchOutside: Boolean = true,
            callback: ((Any?) -> Any?)? = null
        ) {
            // Nothing is styled or shown for a destroyed or finishing activity, and the callback
            // is not invoked.
            if (isDestroyed || isFinishing)
                return

            val primaryColor = ContextHelpers.getTextColor(this)
            val backgroundColor = ContextHelpers.getBackgroundColor(this)
            val accentColor = ContextHelpers.getAccentColor(this)

            // Text colors are applied to the content view before the dialog is created:
            // recursively for a ViewGroup, directly for a single MyTextView.
            if (view is ViewGroup)
                ContextHelpers.updateTextColors(this, view)
            else if (view is MyTextView) {
                view.setTextColor(primaryColor)
                view.setLinkTextColor(accentColor)
            }

            if (builder is MaterialAlertDialogBuilder) {
                builder.create().apply {
                    // In this branch titleId wins over titleText. The flag goes to setCancelable,
                    // so it also controls back-button cancel, not only outside touches.
                    if (titleId != 0) {
                        setTitle(titleId)
                    } else if (titleText.length > 0) {
                        setTitle(titleText)
                    }
                    setView(view)
                    setCancelable(cancelOnTouchOutside)
                    if (!isFinishing) {
                        show()
                    }
                    // Buttons are looked up after show(), since AlertDialog creates them only
                    // then; the null-safe calls tolerate a dialog without a given button.
                    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(accentColor)
                    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(accentColor)
                    getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(accentColor)
                    callback?.invoke(this)
                }
            } else {
                var title: DialogTitleBinding? = null
                // In this branch titleText wins over titleId, and the custom title view is
                // inflated only when one of them is set.
                if (titleId != 0 || titleText.length > 0) {
                    val rootView = layoutInflater.inflate(R.layout.dialog_title, null, false)
                        ?: throw NullPointerException("rootView")
                    val dialogTitle = rootView as MyTextView
                    title = DialogTitleBinding(dialogTitle, dialogTitle)
                    dialogTitle.apply {
                        if (titleText.length > 0) {
                            text = titleText
                        } else {
                            setText(titleId)
                        }
                        setTextColor(primaryColor)
                    }
                }
                // Buttons use the accent color unless it equals the you_background_color resource;
                // in that case they use the primary text color.
                val textColor = if (accentColor != resources.getColor(R.color.you_background_color, theme)) {
                    accentColor
                } else {
                    primaryColor
                }
                val backgroundDrawable: Drawable? = when {
                    ContextHelpers.isBlackTheme(this) -> {
                        resources.getDrawable(R.drawable.black_dialog_background, theme)
                    }

                    ContextHelpers.isBlackTheme(this) -> {
                        resources.getDrawable(R.drawable.dialog_you_background, theme)
                    }

                    else -> {
                        ResourceHelpers.getColoredDrawable(
                            resources,
                            R.drawable.dialog_bg,
                            ContextHelpers.getBackgroundColor(this@showStyledDialog)
                        )
                    }
                }
                builder.create().apply {
                    setView(view)
                    // Requested before show(), because window features cannot be requested once
                    // content has been added; the custom title view replaces the platform title.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCustomTitle(title?.dialogTitle)
                    setCanceledOnTouchOutside(cancelOnTouchOutside)
                    if (!isFinishing) {
                        show()
                    }
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor)
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor)
                    getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(textColor)
                    // The background is set after show(), when the dialog's window exists.
                    window?.setBackgroundDrawable(backgroundDrawable)
                    callback?.invoke(this)
                }
            }
        }

        /**
         * 0 is excluded explicitly, because 0 % n is 0. Example: 1209600 (two weeks of seconds)
         * gives true and 86400 gives false.
         */
        @JvmStatic
        fun isWeekInterval(secondsInterval: Int) = secondsInterval != 0 && secondsInterval % 604800 == 0

        @JvmStatic
        fun isMonthInterval(secondsInterval: Int) = secondsInterval != 0 && secondsInterval % 2592001 == 0

        /**
         * Multiples of 365 days only; 31536000 gives true, and a 366-day span of 31622400 gives
         * false.
         */
        @JvmStatic
        fun isYearInterval(secondsInterval: Int) = secondsInterval != 0 && secondsInterval % 31536000 == 0

        /**
         * Integer division truncates toward zero, so an instant before 1970 with leftover
         * milliseconds rounds up. Example: -1500 ms gives -1.
         */
        @JvmStatic
        fun DateTime.toEpochSeconds() = millis / 1000L

        @JvmStatic
        fun isExportToBigQueryEnabled(): Boolean {
            val applicationForPackage: FirebaseApp
            try {
                applicationForPackage = FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                return false
            }
            val context: Context = applicationForPackage.applicationContext
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("com.google.firebase.messaging", 0)
            if (sharedPreferences.contains("export_to_big_query")) {
                return sharedPreferences.getBoolean("export_to_big_query", false)
            }
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager != null) {
                    val applicationInfo: ApplicationInfo? =
                        packageManager.getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA
                        )
                    if (applicationInfo != null) {
                        if (applicationInfo.metaData != null) {
                            if (applicationInfo.metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                                return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                            } else {
                                return false
                            }
                        } else {
                            return false
                        }
                    } else {
                        return false
                    }
                }
                return false
            } catch (unused: PackageManager.NameNotFoundException) {
                return false
            }
        }

        @JvmStatic
        fun Activity.hideKeyboardOnMainThread() {
            // On the main looper the keyboard is hidden at once; otherwise the hide is posted and
            // runs after this returns.
            if (Looper.myLooper() == Looper.getMainLooper())
                hideKeyboard()
            else {
                Handler(Looper.getMainLooper()).post {
                    hideKeyboard()
                }
            }
        }

        @JvmStatic
        fun isAnalyticsMessage(intent: Intent?): Boolean {
            if (intent == null) {
                return false
            }
            // Requires an action other than direct-boot receive and the extra "google.c.a.e" equal
            // to "1"; missing extras make the comparison false.
            return ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) &&
                    "1" == intent.extras?.getString("google.c.a.e")
        }

        @JvmStatic
        fun logMessageDelivery(intent: Intent?) {
            // FCM delivery logging to Firelog: the served firebase-messaging keeps its own; only pending files call it
        }

        @JvmStatic
        fun logAnalyticsEvent(bundle0: Bundle?, str: String?) {
            val applicationForPackage: FirebaseApp
            try {
                applicationForPackage = FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                return
            }

            val bundle: Bundle = if (bundle0 == null) Bundle() else bundle0

            val bundle2 = Bundle()
            val string: String? = bundle.getString("google.c.a.c_id")
            // The id and name are copied whenever present, even when empty; label and channel
            // below are copied only when non-empty.
            if (string != null) {
                bundle2.putString("_nmid", string)
            }
            val string2: String? = bundle.getString("google.c.a.c_l")
            if (string2 != null) {
                bundle2.putString("_nmn", string2)
            }
            val string3: String? = bundle.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(string3)) {
                bundle2.putString("label", string3)
            }
            val string4: String? = bundle.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(string4)) {
                bundle2.putString("message_channel", string4)
            }
            (if (bundle.getString("from")?.startsWith("/topics/") == true) bundle.getString(
                "from"
            ) else null)?.let {
                bundle2.putString(
                    "_nt",
                    it
                )
            }
            val timestamp: String? = bundle.getString("google.c.a.ts")
            if (timestamp != null) {
                // Parsed as Int: "12345" is stored, while non-numeric text or a value outside Int
                // range throws NumberFormatException and that key is left out.
                try {
                    bundle2.putInt("_nmt", timestamp.toInt())
                } catch (e: NumberFormatException) {
                }
            }
            var useDeviceTime: String? = null
            if (bundle.containsKey("google.c.a.udt")) useDeviceTime = bundle.getString("google.c.a.udt")
            if (useDeviceTime != null) {
                try {
                    bundle2.putInt("_ndt", useDeviceTime.toInt())
                } catch (e2: NumberFormatException) {
                }
            }
            val replace: String = if (DialogTitleBinding.isNotification(bundle)) "display" else "data"

            // The display-or-data kind is added only for the _nr and _nf events.
            if ("_nr" == str || "_nf" == str)
                bundle2.putString("_nmc", replace)

            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG))
                bundle2.toString()

            // If no AnalyticsConnector component is registered, the built bundle is discarded.
            val analytics = applicationForPackage.get(AnalyticsConnector::class.java)

            if (analytics != null)
                analytics.logEvent("fcm", str!!, bundle2)
        }

        @JvmStatic
        fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
            // kotlinx newCoroutineContext, handed on to the served kotlinx.coroutines
            return scope.newCoroutineContext(context)
        }

        @JvmStatic
        fun checkEditorHint(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun isCompatible(first: KeyedValue?, other: KeyedValue?): Boolean {
            // True when first is null, has no key, or equals other; otherwise the keys must match.
            // Once first has a key and differs from other, a null other throws
            // NullPointerException.
            return first == null ||
                    first is KeyedValue && (!first.hasKey() || first == other || first.key == other!!.key)
        }

        @JvmStatic
        fun runBlockingTask(context: CoroutineContext, block: (Any?, Any?) -> Any?): Any? {
            // kotlinx runBlocking, handed on to the served kotlinx.coroutines
            return ActivityUtils.runBlockingWithContext(context, block)
        }

        @JvmStatic
        fun setIfChanged(composer: Composer, value: Any?, block: (Any?, Any?) -> Any?) {
            val recordingComposer = composer
            // While inserting, the value is always written; during recomposition, only when it
            // differs from the remembered one. It is stored before apply schedules the block on
            // the current node, so the next pass compares against the new value.
            if (recordingComposer.inserting || recordingComposer.rememberedValue() != value) {
                recordingComposer.updateRememberedValue(value)
                recordingComposer.apply(value, block as Any?.(Any?) -> Unit)
            }
        }

        @JvmStatic
        fun updateUndispatchedCompletion(
            frame: Continuation<*>,
            context: CoroutineContext,
            oldValue: Any?
        ): UndispatchedTask? {
            // kotlinx UndispatchedCoroutine lookup: the served kotlinx.coroutines keeps its own; nothing here calls it
            return null
        }

        @JvmStatic
        fun withContextInternal(
            continuation: Continuation<Any?>,
            context: CoroutineContext,
            block: (Any?, Any?) -> Any?
        ): Any? {
            // kotlinx withContext internals: the served kotlinx.coroutines keeps its own; nothing here calls it
            throw UnsupportedOperationException()
        }

        @JvmStatic
        @Synchronized
        fun ensureInitialized(context: Context): WorkManager {

            if (!WorkManager.isInitialized()) {
                val builder = WorkConfiguration.Builder().setMinimumLoggingLevel(4)
                WorkManager.initialize(context, builder.build())
            }

            return WorkManager.getInstance(context)
        }

        @JvmStatic
        fun getDensityScale(k: CoroutineContext): Float {
            // Reads MotionDurationScale from the context, defaulting to 1 when it is absent. A
            // scale of 0 is returned as is, and a negative one throws IllegalStateException.
            val element = k[MotionDurationScale.Key]
            val scale = element?.run {
                scaleFactor
            } ?: 1f
            return when {
                scale >= 0 -> scale
                else -> error("negative scale factor")
            }
        }

        @JvmStatic
        fun findFirstAttachedChild(current: FocusTargetModifierNode): FocusTargetModifierNode? {
            // compose focus-target child search: the served compose-ui keeps its own; nothing here calls it
            return null
        }

        @JvmStatic
        fun isFocusedInCoordinator(current: FocusTargetModifierNode): Boolean {
            // compose focus-target placement check: the served compose-ui keeps its own; nothing here calls it
            return false
        }

        @JvmStatic
        fun findFirstCapturedAncestor(m: FocusTargetModifierNode): FocusTargetModifierNode? {
            // compose focus-target active-child search: the served compose-ui keeps its own; nothing here calls it
            return null
        }

        /** The Java callers' form of showStyledDialog: each set bit of mask leaves that argument at its default. */
        @JvmStatic
        fun showStyledDialog(
            activity: Activity, view: View, builder: AlertDialog.Builder, titleId: Int, titleText: String?,
            cancelOnTouchOutside: Boolean, callback: ((Any?) -> Any?)?, mask: Int
        ) {
            // Bit 4 resets titleId, 8 titleText, 16 cancelOnTouchOutside and 32 the callback, and
            // a null titleText also becomes "". Example: mask 48 shows a cancel-on-touch dialog
            // with no callback.
            activity.showStyledDialog(
                view, builder,
                if (mask and 4 != 0) 0 else titleId,
                if (mask and 8 != 0 || titleText == null) "" else titleText,
                if (mask and 16 != 0) true else cancelOnTouchOutside,
                if (mask and 32 != 0) null else callback
            )
        }

        /** The Java callers' form of showReminderPicker: each set bit of mask leaves that argument at its default. */
        @JvmStatic
        fun showReminderPicker(
            activity: Activity, currentValue: Int, showPreEventOption: Boolean, showDuringDayOption: Boolean,
            cancelCallback: (() -> Any?)?, callback: ((Any?) -> Any?)?, mask: Int
        ) {
            // Bit 2 resets showPreEventOption, 4 showDuringDayOption and 8 cancelCallback;
            // callback is always passed through. Example: mask 14 gives false, false and null.
            activity.showReminderPicker(
                currentValue,
                if (mask and 2 != 0) false else showPreEventOption,
                if (mask and 4 != 0) false else showDuringDayOption,
                if (mask and 8 != 0) null else cancelCallback,
                callback
            )
        }
    }
}
