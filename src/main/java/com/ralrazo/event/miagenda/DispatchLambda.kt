package com.ralrazo.event.miagenda

import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.app.AlertDialog as AppAlertDialog
import androidx.fragment.app.Fragment
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.TraversableNode as TraversalOwner
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Ads.adsload.GoogleInterstitialAds
import com.ralrazo.event.miagenda.models.DayMonthly
import com.ralrazo.event.miagenda.models.Event
import com.ralrazo.event.miagenda.models.ListEvent
import com.ralrazo.event.miagenda.models.ListSectionDay
import com.ralrazo.event.miagenda.models.ListSectionMonth
import com.calendarus.commons.activities.BsSimpleAct
import com.calendarus.commons.views.MySearchMenu
import com.google.android.material.textfield.TextInputEditText
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import org.joda.time.format.DateTimeFormat

/**
 * Shared single-argument lambda body: [caseId] selects which function runs and
 * [receiver] is the value it captured.
 */
class DispatchLambda(val receiver: Any?, val caseId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * This constructor uses only holder, as the receiver for case 11. owner and node are not used.
     */
    constructor(owner: TraversalOwner, node: ModifierNode, holder: ResultHolder) : this(holder, 11)

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val collection = receiver as AbstractCollection<*>
                // The identity check prints a placeholder instead of recursing when the collection
                // contains itself.
                return (if (p1 === collection) "(this Collection)" else p1.toString())
            }
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = receiver as AbstractMap<*, *>
                // The same self-reference guard is applied to both key and value.
                return (if (entry.key === map) "(this Map)" else entry.key.toString()) + '=' + (if (entry.value === map) "(this Map)" else entry.value.toString())
            }
            2 -> {
                // Compose's own alignment-line merge (internal AlignmentLines/NodeCoordinator): the served compose-ui keeps its copy; nothing here builds kind 2
                return Unit
            }
            3 -> {
                val configuration = p1 as Configuration
                (receiver as MutableState<Any?>).value = (
                    Configuration(
                        configuration
                    )
                )
                return Unit
            }
            4 -> {
                // Compose's own DisposableEffect result (the library's private onDispose object): the served compose-runtime keeps its copy; nothing here builds kind 4
                return null
            }
            5 -> {
                val insets = (p1 as WindowInsetsCompat).getInsets(15)
                (receiver as BsSimpleAct).applyInsetsPadding(insets.top, insets.bottom)
                return Unit
            }
            6 -> {
                val position = (p1 as Number).toInt()
                val captureDevicePhoto = receiver as ColorPickerDialog
                // The dim flag is cleared at most once, because pickerChanged stays true after
                // the first pass.
                if (captureDevicePhoto.dismissOnTouch && !captureDevicePhoto.pickerChanged) {
                    // 2 = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    captureDevicePhoto.dialogState?.window?.clearFlags(2)
                    captureDevicePhoto.pickerChanged = true
                }
                captureDevicePhoto.listener?.invoke(position)
                return Unit
            }
            7 -> {
                val it = p1 as AppAlertDialog
                (receiver as ValueHolder).value = it
                return Unit
            }
            8 -> {
                val it = p1 as AppAlertDialog
                val host = receiver as MessageDispatcher
                // The dialog is stored before the keyboard is requested, so the host already holds
                // it when showKeyboard runs.
                host.tertiary = it
                val view = (host.extra as FragmentHomeBinding).dialogCustomIntervalValue as TextInputEditText
                DialogExtensions.showKeyboard(it, view)
                return Unit
            }
            9 -> {
                // Compose's own frame-callback removal (AndroidUiFrameClock's private callback): the served compose-ui keeps its copy; nothing here builds kind 9
                return Unit
            }
            10 -> {
                val entry = p1 as Map.Entry<*, *>
                val collection2 = receiver as Iterable<Any?>
                val transitionName = ViewCompat.getTransitionName(entry.value as View)
                // The result is true only when the view's transition name is in the receiver.
                return collection2.contains(transitionName)
            }
            11 -> {
                // Compose's own node traversal (internal TraversableNode walk): the served compose-ui keeps its copy; nothing here builds kind 11
                return Unit
            }
            12 -> {
                val it = p1 as Int
                (receiver as EventActionHandler).invoke(it)
                return Unit
            }
            13 -> {
                // A widget-list builder over types that exist nowhere (EventListSource, DayFormatter...); nothing builds kind 13: the widget sorts and heads its own list (ListEvent.addSectionDays)
                return Unit
            }
            14 -> {
                // Compose's own typeface cache lookup (internal TypefaceRequestCache): the served compose-ui-text keeps its copy; nothing here builds kind 14
                return null
            }
            15 -> {
                val function0List = receiver as List<(Any?) -> Any?>
                // Listeners run in list order, each with the same argument.
                for (index in function0List.indices) {
                    function0List[index].invoke(p1)
                }
                return Unit
            }
            16 -> {
                // Compose's own read-only snapshot factory (private nextSnapshotId, internal ReadonlySnapshot): the served compose-runtime keeps its copy; nothing here builds kind 16
                return null
            }
            17 -> {
                // compareAndSet lets only the first call resume the continuation. Later calls do
                // nothing.
                if (InitState.initCompleted.compareAndSet(false, true)) {
                    (receiver as PendingContinuation).resumeWith(Unit)
                }
                return Unit
            }
            18 -> {
                // Compose's own graphics-layer draw block (internal GraphicsLayer/DrawContext): the served compose-ui keeps its copy; nothing here builds kind 18
                return Unit
            }
            19 -> {
                // WorkManager's own JobListenableFuture completion handler (internal to work-runtime): the served WorkManager keeps its copy; nothing here builds kind 19
                return Unit
            }
            20 -> {
                val activity = p1 as Activity
                val locale = (receiver as LocaleManager).prefs.getSavedLocale()
                AppRuntimeHelper.updateLocale(activity, locale)
                val applicationContext = activity.applicationContext
                // The application context keeps its own resources, so it gets the locale too
                // unless it is the activity itself.
                if (applicationContext != activity) {
                    AppRuntimeHelper.updateLocale(applicationContext, locale)
                }
                try {
                    // The title is reloaded after the locale change because it was resolved with
                    // the previous locale. A labelRes of 0 means the manifest gives no separate
                    // label, so the title is left unchanged.
                    val labelRes = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA).labelRes
                    if (labelRes != 0) {
                        activity.setTitle(labelRes)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                return Unit
            }
            21 -> {
                val index = (p1 as Number).toInt()
                return (receiver as PositionLookup).itemAt(index)
            }
            22 -> {
                val dayMonthly = p1 as DayMonthly
                val mainAct = (receiver as MonthFragment).activity as MainAct
                val day = dayMonthly.code
                // The code is parsed in UTC and re-formatted, so the bundle always gets an
                // eight-digit yyyyMMdd-style string.
                val parseDateTime = DateTimeFormat.forPattern("YYYYMMdd").withZoneUTC().parseDateTime(day)
                val fragments = mainAct.fragments
                // A second day view is not pushed while one is already on top, so repeated taps do
                // not stack copies. Throws if the fragment list is empty.
                if (fragments.last() !is DaysHolderFragment) {
                    GoogleInterstitialAds.googleInterstitialShow(mainAct, "dayitemclick_mainact")
                    val fragment = DaysHolderFragment()
                    fragments.add(fragment)
                    val bundle = Bundle()
                    bundle.putString("day_code", parseDateTime.toString("YYYYMMdd"))
                    fragment.arguments = bundle
                    try {
                        mainAct.supportFragmentManager.beginTransaction()
                            .add(R.id.fragments_holder, fragment, null)
                            .commitNow()
                        mainAct.showADNative()
                    } catch (e: Exception) {
                        fragments.remove(fragment)
                        e.printStackTrace()
                    }
                }
                return Unit
            }
            23 -> {
                val list = p1 as ArrayList<*>
                val controller = receiver as MonthlyCalendarBuilder
                controller.events = list
                // The new list is assigned before refresh so the refresh draws from it.
                controller.loadMonth(true)
                return Unit
            }
            24 -> {
                val it = p1 as String
                (receiver as MySearchMenu).onSearchTextChangedListener?.invoke(it)
                return Unit
            }
            25 -> {
                val it = p1
                (receiver as MutableCollection<Any?>).add(it)
                return true
            }
            // The identity check prints a placeholder instead of recursing when the collection
            // contains itself.
            26 -> return (if (p1 === receiver) "(this)" else p1.toString())
            27 -> {
                // Compose's own draw-modifier forwarder (internal draw node): the served compose-ui keeps its copy; nothing here builds kind 27
                return Unit
            }
            28 -> {
                val it = p1 as AppAlertDialog
                (receiver as DialogOwner).dialog = it
                return Unit
            }
            else -> {
                // The Recomposer's own effect-job cancel handler (private state lock, state flow and work continuation): the served compose-runtime keeps its copy; nothing here builds this kind
                return Unit
            }
        }
    }
}
