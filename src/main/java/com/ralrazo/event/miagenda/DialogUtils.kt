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

abstract class DialogUtils {
    abstract fun obtainValue(): Any?

    abstract fun applyValue(value: String)

    open fun getViewAlpha(view: View): Float {
        val viewAlpha: Float
        if (useTransitionAlpha) {
            try {
                viewAlpha = view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                // The flag is shared by all instances. After one NoSuchMethodError, every later
                // read and write uses plain alpha.
                useTransitionAlpha = false
                viewAlpha = view.alpha
            }
        } else {
            viewAlpha = view.alpha
        }
        return viewAlpha
    }

    open fun setViewAlpha(alpha: Float, view: View) {
        if (useTransitionAlpha) {
            try {
                TransitionAlphaSetter.setTransitionAlpha(alpha, view)
            } catch (e: NoSuchMethodError) {
                useTransitionAlpha = false
                view.alpha = alpha
            }
        } else {
            view.alpha = alpha
        }
    }

    open fun setViewFlags(flags: Int, view: View) {
        // The reflective lookup runs once. If the field does not exist, every later call does
        // nothing.
        if (!viewFlagsReady) {
            val field = try {
                View::class.java.getDeclaredField("mViewFlags")
            } catch (e: NoSuchFieldException) {
                null
            }
            viewFlagsField = field
            viewFlagsField?.isAccessible = true
            viewFlagsReady = true
        }
        viewFlagsField?.let {
            try {
                val oldValue = it.getInt(view)
                // Bits 2 and 3 (mask 0xC) are cleared before flags is ORed in. For example, old
                // 0b1111 with flags 0b0100 gives 0b0111. Bits of flags outside 0xC are ORed in as
                // well.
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
        val sharedPool: ObjectPool = ObjectPool(22)

        @JvmField
        val monitor = Any()

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsReady = false

        @JvmField
        var useTransitionAlpha = true

        @JvmStatic
        fun createAlertDialogBuilder(activity: Activity): AlertDialog.Builder {
            return if (ContextHelpers.isBlackTheme(activity)) {
                MaterialAlertDialogBuilder(activity)
            } else {
                AlertDialog.Builder(activity)
            }
        }

        @JvmStatic
        fun getStoredPhone(act: SimpleAct, phoneText: String): String {
            return PreferenceManager.getDefaultSharedPreferences(act).getString("phoneLunnn", phoneText).toString()
        }

        @JvmStatic
        fun setLocale(act: SimpleAct, lang: String) {
            val tempLocale = CommonHelpers.getLocale(lang)
            val conf: Configuration = Configuration()
            conf.locale = tempLocale
            act.baseContext.resources.updateConfiguration(conf, act.baseContext.resources.displayMetrics)
        }

        @JvmStatic
        fun joinToString(separator: String, list: List<*>): String {
            return buildString {
                append("")
                var count = 0
                for (index in 0 until list.size) {
                    val element = list[index]
                    // The separator goes only before the second and later elements. ["a", "b"]
                    // with ", " gives "a, b" and an empty list gives "".
                    if (++count > 1) append(separator)
                    appendElement(element)
                }
                append("")
            }
        }

        @JvmStatic
        fun showToastOnUiThread(activity: Activity, message: String) {
            val gravity = Gravity.getAbsoluteGravity(Gravity.CENTER, 0)
            activity.runOnUiThread(ToastRunnable(activity, message, gravity, 0, 0))
        }

        @JvmStatic
        fun getRunningProcessesForUid(context: Context): ArrayList<ProcessDetails> {
            val mainApplicationInfo: ApplicationInfo = context.getApplicationInfo()
            val uid: Int = mainApplicationInfo.uid
            val mainProcessName: String = mainApplicationInfo.processName
            val am: ActivityManager? =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? =
                am?.getRunningAppProcesses()

            // Only processes sharing this app's uid are kept. A missing ActivityManager gives an
            // empty list.
            val runningProcessesInAppUid: ArrayList<ActivityManager.RunningAppProcessInfo> =
                CollectionHelpers.copyToArrayList(runningAppProcesses ?: emptyList())
                    .filter { runningAppProcessInfo -> runningAppProcessInfo.uid == uid }
                    .toCollection(java.util.ArrayList())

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

        private fun Appendable.appendElement(element: Any?) = when (element) {
            // A null element is appended through the CharSequence overload, which writes "null".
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
            val hasCopyable = uiContext.fold<Any?>(false, ContextFoldStep(0)) as Boolean
            val hasCopyable1 = activityCoroutineContext.fold<Any?>(false, ContextFoldStep(0)) as Boolean
            // When neither context gives true from fold step 0, a plain + is enough. Otherwise
            // each side that gave true is folded again before joining.
            if (!hasCopyable && !hasCopyable1) {
                return uiContext + activityCoroutineContext
            }
            val folded = uiContext.fold<Any?>(EmptyCoroutineContext, ContextFoldStep(1)) as CoroutineContext
            return folded + if (hasCopyable1) {
                activityCoroutineContext.fold<Any?>(EmptyCoroutineContext, ContextFoldStep(2)) as CoroutineContext
            } else {
                activityCoroutineContext
            }
        }

        @JvmStatic
        fun checkNotNullElements(size: Int, array: Array<Any?>) {
            // Only the first size entries are checked, and the message names the first null index.
            for (index in 0 until size) {
                if (array[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        @JvmStatic
        fun checkSideloading(act: SimpleAct): Boolean {
            val prefs = ContextExtensions.getConfig(act).prefs as SharedPreferences
            // 1 = sideloaded, 2 = not sideloaded, anything else = not checked yet
            val app_sideloading_status = prefs.getInt("app_sideloading_status", 0)
            // A stored 1 or 2 skips the probe. Only the first call, or one after an unknown value,
            // loads the drawable, and a failure to load counts as sideloaded.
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
            // The result is written back on every call, so the probe result persists for later
            // calls.
            CommonHelpers.putInt(
                ContextExtensions.getConfig(act).prefs as SharedPreferences,
                "app_sideloading_status",
                if (ss) 1 else 2
            )
            return ss
        }

        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects the throwable itself, so self-suppression is
            // skipped.
            if (e !== exception) {
                val apiLevel = PlatformVersion.apiLevel
                // Below API 19 a reflectively found method is used, and nothing happens when it is
                // absent. An unknown API level takes the direct call.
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
            this == null -> {}
            // With no pending cause, an exception from close() reaches the caller. A null receiver
            // does nothing.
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
            val manager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view, a new detached View supplies the window token.
            manager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
            // The soft-input mode keeps the keyboard hidden after later focus changes in this
            // window.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            currentFocus?.clearFocus()
        }

        @JvmStatic
        fun Activity.showReminderPicker(
            currentValue: Int,
            showPreEventOption: Boolean = false,
            showDuringDayOption: Boolean = false,
            cancelCallback: DismissListener? = null,
            callback: ((Any?) -> Any?)?
        ) {

            // currentValue is in minutes and is turned into seconds here, while -1 is kept as is.
            // For example, 15 becomes 900.
            var curValue = currentValue
            if (curValue != -1) {
                curValue *= 60
            }

            hideKeyboardOnMainThread()

            // A TreeSet keeps the options sorted and free of duplicates. Adding curValue makes
            // sure the current choice is always listed, so 900 sits between 600 and 1800.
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

            val units = values.mapIndexed { index, seconds ->
                RadioItem(
                    ContextExtensions.getFormattedReminderTime(this, seconds, !showPreEventOption),
                    index, seconds
                )
            }.toMutableList()

            // pos indexes the sorted set, which matches the item ids set from mapIndexed above.
            val pos = values.indexOfFirst { it == curValue }
            // The ids -2 and -3 lie outside the index range, so the custom and during-day entries
            // never clash with a listed time.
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
            val initialValue = animation.getValueFromNanos(0L)
            val initialVelocity = animation.getVelocityFromNanos(0L)
            val holder = ScopeHolder()
            try {
                // Long.MIN_VALUE marks a start time that is not known yet, so the first frame
                // callback supplies it. Any other value is used directly as the start.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = getDensityScale(coroutineContext)
                    callWithFrameNanos(
                        animation,
                        FirstFrameCallback(holder, initialValue, animation, initialVelocity, state, durationScale, block)
                    )
                } else {
                    val scope = AnimationFrameScope(
                        initialValue, initialVelocity, startTimeNanos,
                        animation.targetValue, startTimeNanos, StateCallback(state, 1)
                    )
                    updateAnimationState(scope, startTimeNanos, getDensityScale(coroutineContext), animation, state, block)
                    holder.scope = scope
                }
                // Each loop turn waits for one frame and stops once the frame scope reports it is
                // no longer running.
                while (holder.scope!!.runningState.value as Boolean) {
                    val durationScale = getDensityScale(coroutineContext)
                    callWithFrameNanos(
                        animation,
                        NextFrameCallback(holder, durationScale, animation, state, block)
                    )
                }
            } catch (e: CancellationException) {
                val scope = holder.scope
                if (scope != null) {
                    scope.runningState.value = false
                }
                val lastScope = holder.scope
                // state.isRunning is cleared only when the state's last frame time still equals
                // this run's. A state that has since received another frame time is left as it is.
                if (lastScope != null && lastScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                // The cancellation is rethrown after cleanup so the caller's coroutine still ends
                // as cancelled.
                throw e
            }
        }

        @JvmStatic
        suspend fun callWithFrameNanos(animation: TimedAnimation, onFrame: (Any?) -> Any?): Any? {
            animation.animationSpec.isInfinite()
            return CoroutineInternals.getFrameClock(coroutineContext).withFrameNanos(FrameLambda(6, onFrame))
        }

        @JvmStatic
        fun updateAnimationState(
            n: AnimationFrameScope, frameTimeNanos: Long, playTimeScale: Float,
            animationScope: TimedAnimation,
            q: AnimationStateHolder,
            onPlayTimeChanged: (Any?) -> Any?,
        ) {
            // A zero scale jumps straight to the full duration, so the animation finishes on this
            // frame. Otherwise elapsed time is divided by the scale. For example, a start of
            // 1_000_000, a frame of 3_000_000 and scale 2 give a play time of 1_000_000.
            val playTime = if (playTimeScale == 0f) {
                animationScope.getDurationNanos()
            } else {
                ((frameTimeNanos - n.startTimeNanos) / playTimeScale).toLong()
            }
            n.lastFrameTimeNanos = frameTimeNanos
            n.valueState.value = animationScope.getValueFromNanos(playTime)
            n.velocityVector = animationScope.getVelocityFromNanos(playTime)

            // Once play time reaches the duration, the finish time is the current frame time and
            // the scope stops running, which ends the frame loop in runAnimation.
            if (playTime >= animationScope.getDurationNanos()) {
                n.finishedTimeNanos = n.lastFrameTimeNanos
                n.runningState.value = false
            }
            // The state holder is updated before the callback, so the callback sees the values of
            // this frame.
            applyAnimationSnapshot(n, q)
            onPlayTimeChanged(n)
        }

        @JvmStatic
        fun applyAnimationSnapshot(n: AnimationFrameScope, q: AnimationStateHolder) {
            q.valueState.value = n.valueState.value
            val target = q.velocityVector
            val source = n.velocityVector
            // Velocity is copied element by element into the holder's existing vector, and the
            // count comes from the target. The source must have at least that many elements.
            val size = target.getSize()
            for (index in 0 until size) {
                target.set(index, source.get(index))
            }
            q.finishedTimeNanos = n.finishedTimeNanos
            q.lastFrameTimeNanos = n.lastFrameTimeNanos
            q.isRunning = n.runningState.value as Boolean
        }

        @JvmStatic
        fun ((Any?, Any?) -> Any?).createSharedFlow(): BlockRunner {
            return BlockRunner().apply {
                continuation = RuntimeHelpers.createUnintercepted(this@createSharedFlow, this, this)
            }
        }

        @JvmStatic
        fun Throwable.stackTraceString(): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            printStackTrace(printWriter)
            // The writer is flushed so all printed lines are in the buffer before it is read.
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        fun applyColorFilter(views: RemoteViews, viewId: Int, color: Int) {
            views.setInt(viewId, "setColorFilter", color)
            // The color's alpha is applied separately as image alpha. For example, 0x80FF0000
            // gives 128.
            views.setInt(viewId, "setImageAlpha", Color.alpha(color))
        }

        @JvmStatic
        fun launchCoroutine(scope: LaunchScope, block: (Any?, Any?) -> Any?): LaunchedCoroutine {
            val context = EmptyCoroutineContext
            val start = StartMode.DEFAULT
            val newContext = newCoroutineContext(scope, context)
            val coroutine = if (start.isLazy) {
                LazyLaunchedCoroutine(newContext, block)
            } else {
                LaunchedCoroutine(newContext, true, 0)
            }
            start.invoke(block, coroutine, coroutine)
            return coroutine
        }

        @JvmStatic
        fun asyncCoroutine(
            scope: CoroutineScopeBase,
            context: ContextElementBase?,
            start: StartMode?,
            block: (Any?, Any?) -> Any?,
            mask: Int
        ): LaunchedCoroutine {
            var elementContext: CoroutineContext? = context
            var coroutineStart = start
            // Bit 1 of mask replaces the context with EmptyCoroutineContext and bit 2 replaces
            // start with DEFAULT. When a bit is clear, a null argument fails at the !! below.
            if ((mask and 1) != 0) {
                elementContext = EmptyCoroutineContext
            }
            if ((mask and 2) != 0) {
                coroutineStart = StartMode.DEFAULT
            }
            val newContext = newCoroutineContext(scope, elementContext!!)
            val coroutine = if (coroutineStart!!.isLazy) {
                LazyAsyncCoroutine(newContext, block)
            } else {
                LaunchedCoroutine(newContext, true, 1)
            }
            coroutineStart.invoke(block, coroutine, coroutine)
            return coroutine
        }

        @JvmStatic
        fun bitsForSlot(bits: Int, slot: Int): Int {
            return bits shl (slot % 10 * 3 + 1)
        }

        // Returns the index of the value, or -(insertion point + 1) when it is missing
        @JvmStatic
        fun binarySearch(array: IntArray, value: Int): Int {
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                // Using ushr keeps the midpoint correct even if low + high overflows Int.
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
            // For example, [1, 3, 5] searched for 4 ends with low = 2 and returns -3.
            return -(low + 1)
        }

        @JvmStatic
        fun castValue(type: KotlinTypeInfo, value: Any?) {
            val classType = type as ClassTypeInfo
            if (!classType.isInstance(value)) {
                // Nothing is returned on success, so this only checks the value and throws if it
                // is not an instance.
                throw ClassCastException("Value cannot be cast to " + classType.getQualifiedName())
            }
        }

        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationKind, targetUnit: DurationKind): Long {
            // TimeUnit.convert truncates toward coarser units and clamps to Long.MIN_VALUE or
            // Long.MAX_VALUE on overflow.
            return targetUnit.`getTimeUnit$kotlin_stdlib`().convert(value, sourceUnit.`getTimeUnit$kotlin_stdlib`())
        }

        @JvmStatic
        fun getCoordinatorBounds(current: FocusTargetElement): BoundsRect {
            val coordinates = current.`getCoordinator$ui_release`()
            // Bounds are measured relative to the root coordinates. With no coordinator the result
            // is BoundsRect.EMPTY.
            return if (coordinates != null) {
                RuntimeHelpers.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, false)
            } else {
                BoundsRect.EMPTY
            }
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
            // A destroyed or finishing activity cannot host a dialog, so nothing is built.
            if (isDestroyed || isFinishing)
                return

            val primaryColor = ContextHelpers.getTextColor(this)
            val backgroundColor = ContextHelpers.getBackgroundColor(this)
            val accentColor = ContextHelpers.getAccentColor(this)

            if (view is ViewGroup)
                ContextHelpers.updateTextColors(this, view)
            else if (view is MyTextView) {
                view.setTextColor(primaryColor)
                view.setLinkTextColor(accentColor)
            }

            if (builder is MaterialAlertDialogBuilder) {
                builder.create().apply {
                    // On this path titleId wins when both are given.
                    if (titleId != 0) {
                        setTitle(titleId)
                    } else if (titleText.length > 0) {
                        setTitle(titleText)
                    }
                    controller.view = view
                    controller.viewLayoutResId = 0
                    controller.viewSpacingSpecified = false
                    setCancelable(cancelOnTouchOutside)
                    if (!isFinishing) {
                        show()
                    }
                    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(accentColor)
                    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(accentColor)
                    getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(accentColor)
                    callback?.invoke(this)
                }
            } else {
                var title: DialogTitleBinding? = null
                if (titleId != 0 || titleText.length > 0) {
                    val rootView = layoutInflater.inflate(R.layout.dialog_title, null, false)
                        ?: throw NullPointerException("rootView")
                    val dialogTitle = rootView as MyTextView
                    title = DialogTitleBinding(dialogTitle, dialogTitle)
                    dialogTitle.apply {
                        // On this path titleText wins when both are given.
                        if (titleText.length > 0) {
                            text = titleText
                        } else {
                            setText(titleId)
                        }
                        setTextColor(primaryColor)
                    }
                }
                // Buttons fall back to the primary text color when the accent equals that resource
                // color.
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
                            ContextExtensions.getConfig(this@showStyledDialog).getBackgroundColor()
                        )
                    }
                }
                builder.create().apply {
                    controller.view = view
                    controller.viewLayoutResId = 0
                    controller.viewSpacingSpecified = false
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    controller.customTitleView = title?.dialogTitle
                    setCanceledOnTouchOutside(cancelOnTouchOutside)
                    if (!isFinishing) {
                        show()
                    }
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor)
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor)
                    getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(textColor)
                    window?.setBackgroundDrawable(backgroundDrawable)
                    callback?.invoke(this)
                }
            }
        }

        @JvmStatic
        fun isWeekInterval(secondsInterval: Int) = secondsInterval != 0 && secondsInterval % 604800 == 0

        @JvmStatic
        fun isMonthInterval(secondsInterval: Int) = secondsInterval != 0 && secondsInterval % 2592001 == 0

        /**
         * 31536000 is 365 days, so 63072000 counts and a leap year's 31622400 does not.
         */
        @JvmStatic
        fun isYearInterval(secondsInterval: Int) = secondsInterval != 0 && secondsInterval % 31536000 == 0

        @JvmStatic
        fun DateTime.toEpochSeconds() = millis / 1000L

        @JvmStatic
        fun isExportToBigQueryEnabled(): Boolean {
            val applicationForPackage: FirebaseAppRef
            try {
                applicationForPackage = FirebaseAppRef.getInstance()
            } catch (e: IllegalStateException) {
                return false
            }
            applicationForPackage.checkNotDeleted()
            val context: Context = applicationForPackage.applicationContext
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("com.google.firebase.messaging", 0)
            // A stored preference overrides the manifest meta-data. Any missing application info,
            // meta-data or key gives false.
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
            // Off the main thread the call is posted to the main looper, because view and window
            // calls need the UI thread.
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
            // Direct-boot deliveries never count, and any other intent counts only when that extra
            // is exactly "1".
            return ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) &&
                    "1" == intent.extras?.getString("google.c.a.e")
        }

        @JvmStatic
        fun logMessageDelivery(intent: Intent?) {
            if (isAnalyticsMessage(intent)) {
                logAnalyticsEvent(intent?.extras, "_nr")
            }
            var ttl = 0
            if ((intent != null) && ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) &&
                isExportToBigQueryEnabled()
            ) {
                val deliveredEvent: MessageEvent = MessageEvent.MESSAGE_DELIVERED
                val transport = FirebaseMessaging.getTransportFactory()
                if (transport != null) {
                    var topic: String? = null
                    var clientEvent: MessagingClientEvent? = null
                    val bundle: Bundle = intent.extras ?: Bundle.EMPTY
                    val ttlValue: Any? = bundle.get("google.ttl")
                    // The ttl may arrive as Int or String. A string that does not parse leaves ttl
                    // at 0.
                    if (ttlValue is Int) {
                        ttl = ttlValue
                    } else if (ttlValue is String) {
                        try {
                            ttl = ttlValue.toInt()
                        } catch (e: NumberFormatException) {
                            Objects.toString(ttlValue)
                        }
                    }
                    var to: String? = bundle.getString("google.to")
                    // When no recipient is in the extras, the installation id is awaited on this
                    // thread, which blocks until that task completes. Its failures are rethrown
                    // unchecked.
                    if (TextUtils.isEmpty(to)) {
                        try {
                            val firebaseApp = FirebaseAppRef.getInstance()
                            Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                            to = Tasks.await(
                                (firebaseApp.get(InstallationsApi::class.java) as InstallationsImpl).getId()
                            )
                        } catch (e: ExecutionException) {
                            throw RuntimeException(e)
                        } catch (e: InterruptedException) {
                            throw RuntimeException(e)
                        }
                    }
                    val app = FirebaseAppRef.getInstance()
                    app.checkNotDeleted()
                    val packageName = app.applicationContext.packageName
                    val platform = SdkPlatform.ANDROID
                    val messageType = if (DialogTitleBinding.isNotification(bundle)) {
                        MessageType.DISPLAY_NOTIFICATION
                    } else {
                        MessageType.DATA_MESSAGE
                    }
                    val messageId = bundle.getString("google.message_id")
                        ?: bundle.getString("message_id")
                        ?: ""
                    val from = bundle.getString("from")
                    if (from != null && from.startsWith("/topics/")) {
                        topic = from
                    }
                    val topicName = topic ?: ""
                    val collapseKey = bundle.getString("collapse_key") ?: ""
                    val analyticsLabel = bundle.getString("google.c.a.m_l") ?: ""
                    val composerLabel = bundle.getString("google.c.a.c_l") ?: ""
                    // The project number comes from the sender id extra, then from gcmSenderId,
                    // then from the applicationId. An id starting with "1:" yields its second
                    // colon-separated part, so "1:1234:android:abc" gives 1234. Any parse failure
                    // falls through or ends as 0.
                    val projectNumber: Long = run {
                        if (bundle.containsKey("google.c.sender.id")) {
                            try {
                                return@run java.lang.Long.parseLong(bundle.getString("google.c.sender.id"))
                            } catch (e: NumberFormatException) {
                            }
                        }
                        val firebaseApp = FirebaseAppRef.getInstance()
                        firebaseApp.checkNotDeleted()
                        val options = firebaseApp.options
                        val gcmSenderId = options.gcmSenderId
                        if (gcmSenderId != null) {
                            try {
                                return@run gcmSenderId.toLong()
                            } catch (e: NumberFormatException) {
                            }
                        }
                        firebaseApp.checkNotDeleted()
                        val applicationId = options.applicationId
                        if (!applicationId.startsWith("1:")) {
                            try {
                                applicationId.toLong()
                            } catch (e: NumberFormatException) {
                                0L
                            }
                        } else {
                            val parts = applicationId.split(":")
                            if (parts.size >= 2) {
                                val projectPart = parts[1]
                                if (projectPart.isNotEmpty()) {
                                    try {
                                        projectPart.toLong()
                                    } catch (e: NumberFormatException) {
                                        0L
                                    }
                                } else {
                                    0L
                                }
                            } else {
                                0L
                            }
                        }
                    }
                    clientEvent = MessagingClientEvent(
                        if (projectNumber > 0L) projectNumber else 0L,
                        messageId,
                        to,
                        messageType,
                        platform,
                        packageName,
                        collapseKey,
                        ttl,
                        topicName,
                        deliveredEvent,
                        analyticsLabel,
                        composerLabel
                    )
                    if (clientEvent != null) {
                        try {
                            val product: ProductData = ProductData.withProductId(
                                intent.getIntExtra(
                                    "google.product_id",
                                    111881503
                                )
                            )
                            transport.getTransport(
                                "FCM_CLIENT_EVENT_LOGGING",
                                MessagingEventWrapper::class.java,
                                Encoding.of("proto"),
                                ProtoTransformer(6)
                            ).send(
                                Event.ofData(
                                    MessagingEventWrapper(clientEvent),
                                    product
                                )
                            )
                        } catch (e: RuntimeException) {
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun logAnalyticsEvent(bundle0: Bundle?, str: String?) {
            val applicationForPackage: FirebaseAppRef
            try {
                // Without an initialized Firebase app nothing is logged and no error is raised.
                applicationForPackage = FirebaseAppRef.getInstance()
            } catch (e: IllegalStateException) {
                return
            }

            val bundle: Bundle = if (bundle0 == null) Bundle() else bundle0

            val bundle2 = Bundle()
            val string: String? = bundle.getString("google.c.a.c_id")
            // Id and name are copied whenever present, even if empty. Label and channel below are
            // copied only when non-empty.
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
                // Timestamps that do not parse as Int are left out rather than failing the event.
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

            // The message type parameter is added only for the "_nr" and "_nf" events.
            if ("_nr" == str || "_nf" == str)
                bundle2.putString("_nmc", replace)

            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG))
                bundle2.toString()

            val analytics = applicationForPackage.get(AnalyticsBridge::class.java) as AnalyticsBridge?

            if (analytics != null)
                (analytics as AnalyticsBridgeImpl).logEvent("fcm", str, bundle2)
        }

        @JvmStatic
        fun newCoroutineContext(scope: CoroutineScopeBase, context: CoroutineContext): CoroutineContext {
            val combined = mergeContext(scope.getScopeContext(), context, true)
            val dispatcher = DispatcherHolder.defaultDispatcher
            // The default dispatcher is added only when the merged context has no interceptor of
            // its own.
            return if (combined !== dispatcher && combined[ContextKeys.interceptorKey] == null) {
                combined + dispatcher
            } else {
                combined
            }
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
            // A null first, or a first without a key, is always compatible. A keyed first needs
            // the same object or an equal key, and if other is null then it throws
            // NullPointerException.
            return first == null ||
                    first is KeyedValue && (!first.hasKey() || first == other || first.key == other!!.key)
        }

        @JvmStatic
        fun runBlockingTask(context: CoroutineContext, block: (Any?, Any?) -> Any?): Any? {
            val thread = Thread.currentThread()
            val interceptor = context[ContextKeys.interceptorKey]
            val loop: EventLoopBase?
            var newContext: CoroutineContext
            // With no interceptor in the context, a fresh event loop is obtained and added.
            // Otherwise the thread's existing loop, if any, is reused.
            if (interceptor == null) {
                loop = EventLoopRegistry.obtainEventLoop()
                newContext = mergeContext(EmptyCoroutineContext, context + loop, true)
                val dispatcher = DispatcherHolder.defaultDispatcher
                if (newContext !== dispatcher && newContext[ContextKeys.interceptorKey] == null) {
                    newContext = newContext + dispatcher
                }
            } else {
                loop = EventLoopRegistry.eventLoopLocal.get() as EventLoopBase?
                newContext = mergeContext(EmptyCoroutineContext, context, true)
                val dispatcher = DispatcherHolder.defaultDispatcher
                if (newContext !== dispatcher && newContext[ContextKeys.interceptorKey] == null) {
                    newContext = newContext + dispatcher
                }
            }
            val task = BlockingTask(newContext, thread, loop)
            StartMode.DEFAULT.invoke(block, task, task)
            val eventLoop = task.eventLoop
            eventLoop?.incrementUseCount(false)
            try {
                while (true) {
                    // An interrupt cancels the task with the same InterruptedException and
                    // rethrows it, so the blocked thread never waits on a cancelled task.
                    if (Thread.interrupted()) {
                        val e = InterruptedException()
                        task.cancelCoroutine(e)
                        throw e
                    }
                    // With no event loop the wait is Long.MAX_VALUE, so the thread stays parked
                    // until the task unparks it on completion.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                    if (JobStateBase.stateUpdater.get(task) !is IncompleteState) {
                        break
                    }
                    LockSupport.parkNanos(task, parkNanos)
                }
            } finally {
                // The use count goes back down in finally, pairing the increment above even when
                // the loop throws.
                eventLoop?.decrementUseCount(false)
            }
            val state = CoroutineInternals.unboxState(JobStateBase.stateUpdater.get(task))
            val failure = state as? FailedResult
            if (failure != null) {
                // A failed task rethrows its original cause rather than returning the FailedResult
                // wrapper.
                throw failure.cause
            }
            return state
        }

        @JvmStatic
        fun setIfChanged(composer: ComposerBase, value: Any?, block: (Any?, Any?) -> Any?) {
            val recordingComposer = composer as RecordingComposer
            // While inserting, the value is always stored. Otherwise it is stored and applied only
            // when it is not equal to the remembered one.
            if (recordingComposer.inserting || recordingComposer.rememberedValue() != value) {
                recordingComposer.updateRememberedValue(value)
                recordingComposer.applyChange(value, block)
            }
        }

        @JvmStatic
        fun updateUndispatchedCompletion(
            frame: Continuation<*>,
            context: CoroutineContext,
            oldValue: Any?
        ): UndispatchedTask? {
            var task: UndispatchedTask? = null
            if (frame !is CoroutineStackFrame) {
                return null
            }
            // Without the UndispatchedFlag element nothing is searched and null is returned.
            if (context[UndispatchedFlag.Key] != null) {
                var current: CoroutineStackFrame = frame
                // The walk follows callerFrame links. It stops at a DispatchingCoroutine, at the
                // first UndispatchedTask or when the chain ends. Only a found task gets the thread
                // context saved.
                while (current !is DispatchingCoroutine) {
                    current = current.callerFrame ?: break
                    if (current is UndispatchedTask) {
                        task = current
                        break
                    }
                }
                task?.saveThreadContext(context, oldValue)
                return task
            }
            return task
        }

        @JvmStatic
        fun withContextInternal(
            continuation: Continuation<Any?>,
            context: CoroutineContext,
            block: (Any?, Any?) -> Any?
        ): Any? {
            val oldContext = continuation.context
            val newContext: CoroutineContext =
                if (!(context.fold<Any?>(false, ContextFoldStep(0)) as Boolean)) {
                    oldContext + context
                } else {
                    mergeContext(oldContext, context, false)
                }
            ContextHelpers.checkContextActive(newContext)
            val result: Any?
            if (newContext === oldContext) {
                val scoped = ScopedContinuation(continuation, newContext)
                result = UndispatchedStarter.startUndispatched(scoped, scoped, block)
            } else if (newContext[ContextKeys.interceptorKey] != oldContext[ContextKeys.interceptorKey]) {
                val coroutine = DispatchingCoroutine(continuation, newContext)
                try {
                    CancellableResumer.resumeCancellable(
                        RuntimeHelpers.intercepted(RuntimeHelpers.createUnintercepted(block, coroutine, coroutine)),
                        Unit
                    )
                } catch (e: Throwable) {
                    coroutine.resumeWith(Result.failure(e))
                    throw e
                }
                // 0 = undecided, 1 = suspended, 2 = resumed
                val updater = DispatchingCoroutine.decisionUpdater
                // The dispatched block may already have finished by now. If the decision is still
                // 0, the CAS marks it suspended and COROUTINE_SUSPENDED is returned. If it is 2,
                // the finished state is returned on the spot and a stored failure is rethrown.
                do {
                    val decision = updater.get(coroutine)
                    if (decision != 0) {
                        if (decision != 2) {
                            throw IllegalStateException("Already suspended")
                        }
                        val state = CoroutineInternals.unboxState(JobStateBase.stateUpdater.get(coroutine))
                        if (state is FailedResult) {
                            throw state.cause
                        }
                        return state
                    }
                } while (!updater.compareAndSet(coroutine, 0, 1))
                // Reached only after the CAS moved the decision from 0 to 1, so a later resume of
                // this coroutine knows the caller was told it suspended.
                result = COROUTINE_SUSPENDED
            } else {
                val task = UndispatchedTask(newContext, continuation)
                val taskContext = task.taskContext
                val saved = ThreadContextHelpers.updateThreadContext(taskContext, null)
                result = try {
                    UndispatchedStarter.startUndispatched(task, task, block)
                } finally {
                    // Restored in finally so the thread's previous context comes back even when
                    // the block throws.
                    ThreadContextHelpers.restoreThreadContext(taskContext, saved)
                }
            }
            return result
        }

        @JvmStatic
        @Synchronized
        fun ensureInitialized(context: Context): BackgroundWorkManager {

            // Synchronized on the companion, so two threads cannot both see no instance and
            // initialize twice.
            if (BackgroundWorkManager.getInstanceOrNull() == null) {
                val builder = WorkConfigBuilder(4)
                BackgroundWorkManager.initialize(context, WorkConfig(builder))
            }

            return BackgroundWorkManager.getInstance(context)
        }

        @JvmStatic
        fun getDensityScale(k: CoroutineContext): Float {
            val element = k[ContextKeys.durationScaleKey] as DurationScaleElement?
            val scale = element?.run {
                (SnapshotAccess.readRecord(scaleState.OooO0oo, scaleState) as FloatRecord).value
            } ?: 1f
            // A missing scale element counts as 1. Zero is accepted and makes animations end at
            // once, while a negative scale throws.
            return when {
                scale >= 0 -> scale
                else -> error("negative scale factor")
            }
        }

        @JvmStatic
        fun findFirstAttachedChild(current: FocusTargetElement): FocusTargetElement? {
            if (!current.node.isAttached) return null
            if (!current.node.isAttached) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val stack = NodeStack(arrayOfNulls<ModifierNodeBase>(16))
            val child = current.node.`getChild$ui_release`()
            if (child == null) {
                NodeTraversal.addChildren(stack, current.node)
            } else {
                stack.add(child)
            }
            // The stack is popped from the end, so the search is depth first and takes the most
            // recently pushed child first.
            while (stack.isNotEmpty()) {
                var node: ModifierNodeBase? = stack.removeAt(stack.size - 1) as ModifierNodeBase
                // When the aggregate child set lacks bit 0x400, the node's children are pushed and
                // searched instead of the node's own chain.
                if ((node!!.`getAggregateChildKindSet$ui_release`() and 0x400) == 0) {
                    NodeTraversal.addChildren(stack, node)
                    continue
                }
                // Along one child chain the search ends at the first node carrying bit 0x400. It
                // returns that node only if it is an attached FocusTargetElement in the Active,
                // ActiveParent or Captured state.
                while (node != null) {
                    if ((node.`getKindSet$ui_release`() and 0x400) != 0) {
                        if (node is FocusTargetElement) {
                            if (node.node.isAttached) {
                                when (node.getFocusState()) {
                                    FocusStateKind.Active -> return node
                                    FocusStateKind.ActiveParent -> return node
                                    FocusStateKind.Captured -> return node
                                    else -> {}
                                }
                            }
                        } else {
                            node.`getKindSet$ui_release`()
                        }
                        break
                    }
                    node = node.`getChild$ui_release`()
                }
            }
            return null
        }

        @JvmStatic
        fun isFocusedInCoordinator(current: FocusTargetElement): Boolean {
            val coordinates = current.`getCoordinator$ui_release`()
            if (coordinates != null) {
                val layoutNode = coordinates.layoutNode
                // True only when the coordinator's layout node is both placed and attached to an
                // owner.
                if (layoutNode != null && layoutNode.isPlaced()) {
                    val coordinates1 = current.`getCoordinator$ui_release`()
                    if (coordinates1 != null) {
                        val layoutNode1 = coordinates1.layoutNode
                        if (layoutNode1 != null && layoutNode1.isAttachedToOwner()) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun findFirstCapturedAncestor(m: FocusTargetElement): FocusTargetElement? {
            // Active and Captured return the node itself. ActiveParent descends into its children
            // and recurses into each focus target found there. Inactive yields null.
            return when (m.getFocusState()) {
                FocusStateKind.Active, FocusStateKind.Captured -> m
                FocusStateKind.ActiveParent -> {
                    if (!m.node.isAttached) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val stack = NodeStack(arrayOfNulls<ModifierNodeBase>(16))
                    val child = m.node.`getChild$ui_release`()
                    if (child == null) {
                        NodeTraversal.addChildren(stack, m.node)
                    } else {
                        stack.add(child)
                    }
                    while (stack.isNotEmpty()) {
                        var node: ModifierNodeBase? = stack.removeAt(stack.size - 1) as ModifierNodeBase
                        if ((node!!.`getAggregateChildKindSet$ui_release`() and 0x400) == 0) {
                            NodeTraversal.addChildren(stack, node)
                            continue
                        }
                        while (node != null) {
                            if ((node.`getKindSet$ui_release`() and 0x400) != 0) {
                                if (node is FocusTargetElement) {
                                    val found = findFirstCapturedAncestor(node)
                                    if (found != null) {
                                        return found
                                    }
                                } else {
                                    node.`getKindSet$ui_release`()
                                }
                                break
                            }
                            node = node.`getChild$ui_release`()
                        }
                    }
                    null
                }
                FocusStateKind.Inactive -> null
            }
        }
    }
}
