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
                val nodeCoordinator = p1 as AlignmentLinesOwner
                if (nodeCoordinator.isPlaced()) {
                    // Dirty lines are recomputed by layoutChildren before lineMap is read, so
                    // stale values are not copied.
                    if (nodeCoordinator.alignmentLines().dirty) {
                        nodeCoordinator.layoutChildren()
                    }
                    val alignmentLines = receiver as AlignmentLines
                    for (entry2 in nodeCoordinator.alignmentLines().lineMap.entries) {
                        AlignmentLines.addAlignmentLine(
                            alignmentLines,
                            entry2.key as AlignmentLine,
                            (entry2.value as Number).toInt(),
                            nodeCoordinator.innerCoordinator()
                        )
                    }
                    // Walk up the wrapping coordinators until the owner's own inner coordinator
                    var coordinator = nodeCoordinator.innerCoordinator().wrappedBy!!
                    // Lines are re-added at each coordinator between the child and the owner's
                    // inner coordinator, at that coordinator's position. Throws if the chain runs
                    // out before reaching it.
                    while (coordinator != (alignmentLines.owner as AlignmentLinesOwner).innerCoordinator()) {
                        for (alignmentLine in alignmentLines.alignmentLinesMap(coordinator).keys as Set<AlignmentLine>) {
                            AlignmentLines.addAlignmentLine(
                                alignmentLines,
                                alignmentLine,
                                alignmentLines.positionFor(coordinator, alignmentLine),
                                coordinator
                            )
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                return Unit
            }
            3 -> {
                val configuration = p1 as Configuration
                (receiver as ValueState).setValue(
                    Configuration(
                        configuration
                    )
                )
                return Unit
            }
            4 -> {
                return EffectDisposer(receiver as EffectHandle)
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
                (receiver as ValueHolder).third = it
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
                FrameScheduler.choreographer.removeFrameCallback(receiver as FrameCallbackTask)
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
                val nodeCoordinator3 = p1 as ModifierNode
                if (!nodeCoordinator3.isAttached) {
                    // Detached nodes are skipped with their whole subtree, but traversal continues
                    // with the siblings.
                    return TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    val holder = receiver as ResultHolder
                    holder.value = holder.value
                    return TraversalAction.ContinueTraversal
                }
            }
            12 -> {
                val it = p1 as Int
                (receiver as EventActionHandler).invoke(it)
                return Unit
            }
            13 -> {
                val arrayList = p1 as ArrayList<*>
                val arrayList2 = ArrayList<Any>(arrayList.size)
                val source = receiver as EventListSource
                val sortFlag = ContextExtensions.config(source.context).sortOrderFlag()
                // Header insertion below relies on this sort, because a month or day header is
                // added only when the value changes from the previous event. For events on 3 Mar,
                // 3 Mar and 1 Apr, the output is Month(Mar), Day(3), E, E, Month(Apr), Day(1), E.
                val comparator = OrderedComparator(ThenByComparator(ThenByComparator(EventSortKey(13), 9), 10), sortFlag, 1)
                val events = (arrayList as List<Event>).sortedWith(comparator)
                val now = TimeHelper.nowSeconds()
                val todayDayCode = DayFormatter.dayCodeFromTs(now)
                val context = source.context
                val todayTitle = DayFormatter.dayTitle(context, todayDayCode, true)
                var previousItemSection = ""
                var previousDayCode = ""
                for (event in events) {
                    val dayCode = DayFormatter.dayCodeFromTs(event.startTS)
                    val monthTitle = DayFormatter.monthTitle(context, dayCode)
                    if (monthTitle != previousItemSection) {
                        arrayList2.add(ListSectionMonth(monthTitle))
                        previousItemSection = monthTitle
                    }
                    if (dayCode != previousDayCode) {
                        val dayTitle = DayFormatter.dayLabel(dayCode)
                        val isToday = dayTitle == todayTitle
                        // The past flag comes only from the first event of each day, which is its
                        // earliest under the sort.
                        val isPastSection = !isToday && event.startTS < now
                        arrayList2.add(ListSectionDay(dayTitle, dayCode, isToday, isPastSection))
                        previousDayCode = dayCode
                    }
                    // Throws if an event has no id.
                    arrayList2.add(ListEvent(event.id!!, event.startTS, event.endTS,
                            event.title, event.description, event.isAllDay,
                            event.color, event.location, event.isPastEvent,
                            event.repeatInterval > 0, event.isTask, event.isTaskCompleted,
                            event.isAttendeeInviteDeclined, event.isEventCanceled))
                }
                source.items = arrayList2
                return Unit
            }
            14 -> {
                val request = p1 as TypefaceRequest
                val requestCopy = TypefaceRequest(request.family, request.weight, request.style, request.cacheKey)
                val resolver = receiver as FontResolver
                val cache = resolver.cache
                val loader = BoundLambda(9, resolver, requestCopy)

                // A cached entry that is not cacheable is removed here and falls through to a
                // fresh load on this call.
                val cached = synchronized(cache.second as SharedUtils) {
                    val found = (cache.third as SimpleLruCache).get(requestCopy) as TypefaceResult?
                    if (found != null && !found.cacheable) {
                        (cache.third as SimpleLruCache).remove(requestCopy)
                    }
                    found
                }
                if (cached != null && cached.cacheable) {
                    return cached.value
                }
                val result: TypefaceResult = try {
                    loader.invoke(BoundLambda(19, cache, requestCopy)) as TypefaceResult
                } catch (e: Exception) {
                    // Any loader failure reaches callers as IllegalStateException, with the
                    // original exception kept as the cause.
                    throw IllegalStateException("Could not load font", e)
                }
                synchronized(cache.second as SharedUtils) {
                    if ((cache.third as SimpleLruCache).get(requestCopy) == null && result.cacheable) {
                        (cache.third as SimpleLruCache).put(requestCopy, result)
                    }
                }
                return result.value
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
                val it = p1 as InvalidIdSet
                // Post-increment returns the old value. The lock gives each concurrent snapshot a
                // distinct id.
                val snapshotId = synchronized(SnapshotIds.lock) {
                    SnapshotIds.nextId++
                }
                return ReadOnlySnapshot(snapshotId, it, receiver as (Any?) -> Any?)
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
                val scope = p1 as DrawingScope
                val canvas = scope.drawContext().canvas()
                val drawBlock = (receiver as LayerOwner).drawBlock
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, scope.drawContext().layer as DrawLayer)
                }
                return Unit
            }
            19 -> {
                val throwable = p1 as Throwable?
                val wrapper = receiver as JobListenableFuture
                // A null throwable means normal completion, so the future must already hold its
                // result.
                if (throwable == null) {
                    require(wrapper.future.isDone)
                } else if (throwable is CancellationException) {
                    wrapper.future.cancel(true)
                } else {
                    // A wrapped failure is unwrapped one level, so the future holds the underlying
                    // cause when there is one.
                    wrapper.future.setException(throwable.cause ?: throwable)
                }
                return Unit
            }
            20 -> {
                val activity = p1 as Activity
                val locale = (receiver as LocaleController).store.getLocale()
                SharedUtils.applyLocale(activity, locale)
                val applicationContext = activity.applicationContext
                // The application context keeps its own resources, so it gets the locale too
                // unless it is the activity itself.
                if (applicationContext != activity) {
                    SharedUtils.applyLocale(applicationContext, locale)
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
                val it = p1 as ObservedItem
                (receiver as ItemCollector).add(it)
                return true
            }
            // The identity check prints a placeholder instead of recursing when the collection
            // contains itself.
            26 -> return (if (p1 === receiver as ElementCollection) "(this)" else p1.toString())
            27 -> {
                val it = p1 as DrawingScope
                (receiver as DrawNode).onDraw(it)
                return Unit
            }
            28 -> {
                val it = p1 as AppAlertDialog
                (receiver as DialogOwner).dialog = it
                return Unit
            }
            else -> {
                val cancellationException = CancellationException("Recomposer effect job completed")
                cancellationException.initCause(p1 as Throwable?)
                val runner = receiver as CompositionRunner
                // Both branches run under stateLock so no other thread sees a half-updated state.
                synchronized(runner.stateLock) {
                    val effectJob = runner.runnerJob
                    // With a running job, the state moves to ShuttingDown first. ShutDown is
                    // reached later through the completion handler. With no job, the cause is
                    // stored and ShutDown is set at once.
                    if (effectJob != null) {
                        runner.stateFlow.setValue(RunnerState.ShuttingDown)
                        effectJob.cancel(cancellationException)
                        // Cleared so no pending work continuation is resumed after cancellation.
                        runner.workContinuation = null
                        effectJob.invokeOnCompletion(BoundLambda(15, runner, p1))
                    } else {
                        runner.closeCause = cancellationException
                        runner.stateFlow.setValue(RunnerState.ShutDown)
                    }
                }
                return Unit
            }
        }
    }
}
