/*
 * Runs one of many unrelated deferred actions from a single Runnable class. An integer kind picks
 * the action, and two untyped arguments are cast to the types that action expects. Each instance
 * is fixed to one action when it is built. run() then switches on kind, so a mismatch between kind
 * and arguments shows up only as a failed cast when the instance runs. Several kinds have empty
 * bodies and do nothing when run. The two secondary constructors fix kind 11 or 15 from typed
 * arguments.
 */
package com.ralrazo.event.miagenda

import android.app.job.JobParameters
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.ralrazo.event.miagenda.Activity.EventAct
import com.ralrazo.event.miagenda.Activity.SettingsAct
import com.ralrazo.event.miagenda.Activity.SimpleAct
import com.ralrazo.event.miagenda.Activity.TaskAct
import com.ralrazo.event.miagenda.Dialogs.EditEventTyp_Dialog
import com.ralrazo.event.miagenda.models.Event
import com.ralrazo.event.miagenda.models.EventType
import com.ralrazo.event.miagenda.models.ListItem
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import com.calendarus.commons.views.MyRecyclerView

/**
 * Runnable whose action is selected by [kind] and applied to [firstArg] and [secondArg].
 */
class DelayedRunnable(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Runnable {

    /**
     * Fixes kind 11 with the view as firstArg and the rect as secondArg. The helper is not kept,
     * and the kind 11 branch is empty, so running an instance built this way does nothing.
     */
    constructor(helper: androidx.fragment.app.FragmentTransitionImpl, view: View, rect: Rect) : this(11, view, rect)

    /**
     * Fixes kind 15. The callback must also be a CallbackLambda or the cast throws here, and run()
     * casts it back to ValueMapper before calling it.
     */
    constructor(callback: ValueMapper, params: Params) : this(15, callback as CallbackLambda, params)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch casts firstArg and secondArg without checking them, so an instance built
        // with arguments that don't match its kind fails only when run() executes.
        when (kind) {
            0 -> {
                // compose-ui content-capture manager's own translation-response dispatch (its private state): the served compose-ui keeps its copy; nothing here builds kind 0
            }

            // The finally block keeps the executor's queue moving even when the task throws. The
            // task's exception still propagates after scheduleNext returns.
            1 -> {
                // A SerialExecutor's task: runs, then hands the executor its next one.
                try {
                    (secondArg as Runnable).run()
                } finally {
                    (firstArg as SerialExecutor).scheduleNext()
                }
            }

            // Setting the dispatcher inside an observer defers it until ON_CREATE arrives. Below
            // API 33 the observer does nothing. The observer is never removed, so it stays on the
            // lifecycle.
            2 -> {
                val activity = firstArg as ComponentActivity
                val dispatcher = secondArg as OnBackPressedDispatcher
                // The activity's own registration, by public members: once created (API 33+), the
                // dispatcher takes the activity's OnBackInvokedDispatcher.
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_CREATE && android.os.Build.VERSION.SDK_INT >= 33) {
                        dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
                    }
                })
            }

            // Hands a provider to a DeferredProvider once: its state moves from UNINITIALIZED to
            // the new provider, and the delegate stored before is told about it.
            3 -> {
                val state = firstArg as DeferredProvider
                val provider2 = secondArg as ValueSupplier2

                // A second delivery finds the state no longer UNINITIALIZED and throws instead of
                // replacing the provider.
                if (state.state != DeferredProvider.UNINITIALIZED) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                // Reading the delegate, clearing it and setting the state are done together under
                // the state's lock. The delegate is then called after the lock is released.
                val delegate = synchronized(state) {
                    val current = state.provider

                    state.provider = null
                    state.state = provider2
                    current
                }

                // The !! throws if no delegate was stored before this runs.
                delegate!!.onSupplied(provider2)
            }

            // Until resolvedSet exists, providers queue in pendingSuppliers. Once it exists, the
            // provider's value is fetched at once and added. The lock keeps the null check and the
            // add together for other code that synchronizes on the same object.
            4 -> {
                val listenerSupplier = firstArg as LazySetSupplier
                val provider = secondArg as ValueSupplier2

                synchronized(listenerSupplier) {
                    val resolvedSet = listenerSupplier.resolvedSet

                    if (resolvedSet == null) {
                        listenerSupplier.pendingSuppliers.add(provider)
                    } else {
                        resolvedSet.add(provider.get())
                    }
                }
            }

            5 -> {
                // WorkManager ConstraintTracker's own listener loop (its private current state): the served work-runtime keeps its copy; nothing here builds kind 5
            }

            6 -> {
                // WorkManager ConstraintTrackingWorker's own forwarder (its private lock, areConstraintsUnmet, future): the served work-runtime keeps its copy; nothing here builds kind 6
            }

            // Priority and StrictMode policy are applied to the current thread before the wrapped
            // task runs, and neither is restored afterward. A null policy leaves the thread's
            // existing policy in place.
            7 -> {
                val threadConfig = firstArg as ThreadConfig

                Process.setThreadPriority(threadConfig.priority)

                val policy = threadConfig.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }

                (secondArg as Runnable).run()
            }

            8 -> {
                val adapter = firstArg as DayEventsAdapter
                val positions = secondArg as ArrayList<Int>

                adapter.onItemsRemoved(positions)
            }

            // Does nothing once the fragment has lost its activity, since the adapter needs that
            // activity as a SimpleAct. An empty list hides the list view and shows the
            // placeholder; a non-empty list does the reverse.
            9 -> {
                val fragment = firstArg as MonthDayFragment
                val arrayList = secondArg as ArrayList<*>

                if (fragment.activity != null) {

                    var binding = fragment.binding
                    (binding.containerView as View).showViewIf(arrayList.isNotEmpty())

                    binding = fragment.binding
                    (binding.placeholderView as View).showViewIf(arrayList.isEmpty())

                    binding = fragment.binding
                    var adapter = (binding.containerView as MyRecyclerView).adapter
                    // The first delivery creates and attaches the adapter. Later deliveries only
                    // replace its items and keep the same adapter and scroll state.
                    if (adapter == null) {

                        adapter = EventListAdapter(
                            fragment.activity as SimpleAct,
                            arrayList as ArrayList<ListItem>,
                            fragment,
                            fragment.binding.containerView as MyRecyclerView
                        ) { it: Any? ->
                            fragment.listItemClicked(it)
                        }

                        (fragment.binding.containerView as MyRecyclerView).adapter = adapter

                        // The layout animation runs only when the adapter is first created, and
                        // only if ErrorReporter.shouldAnimate allows it for this context.
                        if (ErrorReporter.shouldAnimate(fragment.requireContext())) {
                            (fragment.binding.containerView as MyRecyclerView).scheduleLayoutAnimation()
                        }
                    } else {
                        (adapter as EventListAdapter).updateItems(arrayList as ArrayList<ListItem>)
                    }

                    // Runs after both branches, so the selected date is refreshed on every
                    // delivery.
                    fragment.updateSelectedDate()
                }
            }

            10 -> {
                // fragment's own special-effects operation callback (renamed internals o00000/OooOO0O/OooO0OO): the served fragment keeps its copy; nothing here builds kind 10
            }

            11 -> {
                // fragment's own epicenter runnable (FragmentTransitionImpl's protected getBoundsOnScreen): the served fragment keeps its copy; nothing here builds kind 11
            }

            12 -> {
                // a library's own callable-reply runnable (result or error to its internal callback holder): the served library keeps its copy; nothing here builds kind 12
            }

            13 -> EditEventTyp_Dialog.refresh(
                firstArg as androidx.appcompat.app.AlertDialog,
                secondArg as EditEventTyp_Dialog
            )

            // Shows the event type's title and always applies the type's own color, unlike kind
            // 24, which prefers a fixed task color.
            14 -> {
                val eventAct = firstArg as EventAct
                val eventType = secondArg as EventType
                eventAct.binding.titleText.setText(eventType.title)
                eventAct.applyColor(eventType.color)
            }

            15 -> {
                val lambda = firstArg as CallbackLambda
                (lambda as ValueMapper).invoke((secondArg as Params).value)
            }

            // Tasks.await blocks the running thread until the token task completes, and it throws
            // if called on the main thread. Any exception, including a failed token task or an
            // interruption, goes to the source rather than escaping run().
            16 -> {
                val source = secondArg as TaskCompletionSource<Any?>
                val messaging = firstArg as FirebaseMessaging

                try {
                    source.setResult(
                        Tasks.await(messaging.token)
                    )
                } catch (e: java.lang.Exception) {
                    source.setException(e)
                }
            }

            // Unlike kind 9, this builds a new adapter on every run and replaces whatever adapter
            // the list had.
            17 -> {
                val dayFragment = firstArg as TasksFragment
                val events = secondArg as ArrayList<*>

                if (dayFragment.activity != null) {
                    val adapter = DayEventsAdapter(
                        dayFragment.activity as SimpleAct,
                        events as ArrayList<Event>,
                        (dayFragment.dayBinding.value as MyRecyclerView),
                        dayFragment.dayCode
                    ) { it: Any? ->
                        dayFragment.listItemClicked(it)
                    }

                    (dayFragment.dayBinding.value as MyRecyclerView).adapter = adapter

                    if (ErrorReporter.shouldAnimate(dayFragment.requireContext())) {
                        (dayFragment.dayBinding.value as MyRecyclerView).scheduleLayoutAnimation()
                    }
                }
            }

            // Works like kind 16 but takes the result from fetcher.fetch(). Failures complete the
            // source exceptionally instead of leaving it pending.
            18 -> {
                val source = secondArg as TaskCompletionSource<Any?>
                val fetcher = firstArg as TokenFetcher
                try {
                    source.setResult(
                        fetcher.fetch()
                    )
                } catch (e: java.lang.Exception) {
                    source.setException(e)
                }
            }

            // Passing false tells JobScheduler that the job finished and doesn't need
            // rescheduling.
            19 -> (firstArg as JobInfoSchedulerService).jobFinished(
                secondArg as JobParameters,
                false
            )

            20 -> {
                // WorkManager Processor's own executed-listener runnable (its private lock and listeners): the served work-runtime keeps its copy; nothing here builds kind 20
            }

            // A thread waiting on the latch resumes only after the send attempt ends, so the send
            // looks synchronous to it whether it succeeded or not.
            21 -> {
                val sender = firstArg as BlockingSender
                try {
                    ForcedSender.sendBlocking(
                        sender.transport,
                        Priority.HIGHEST
                    )
                } catch (e: java.lang.Exception) {
                    // Send failures are ignored so the waiting thread is still released.
                }
                (secondArg as CountDownLatch).countDown()
            }

            // Delivers the loaded typeface to the callback on whichever thread runs this instance.
            22 -> (firstArg as ResourcesCompat.FontCallback).onFontRetrieved(secondArg as Typeface)

            // Any non-empty imported map shows the success message, and an empty map shows the
            // no-entries message. The UI and alarms are refreshed in both cases.
            23 -> {
                val allContexts = firstArg as LinkedHashMap<*, *>
                val config = secondArg as SettingsAct

                val message = config.getString(if (allContexts.size > 0) R.string.settings_imported_successfully else R.string.no_entries_for_importing)
                config.showToastOnUiThread(message)

                config.refreshUi()
                config.refreshAlarms()
            }

            24 -> {
                val taskAct = firstArg as TaskAct
                val eventType = secondArg as EventType
                taskAct.binding.textViewJ.setText(eventType.title)
                val color = eventType.color
                // A taskColor of 0 counts as unset. For example, taskColor 0 with a type color of
                // 0xFF2196F3 applies 0xFF2196F3, while any non-zero taskColor wins over the type
                // color.
                var fixedAccentColor = taskAct.taskColor

                // Fall back to the event type's color when no accent color is fixed.
                if (fixedAccentColor == 0) {
                    fixedAccentColor = color
                }

                taskAct.applyColor(fixedAccentColor)
            }

            25 -> {
                // WorkManager TimeLimiter's own timeout runnable (its private launcher, stop reason 3 = timeout): the served work-runtime keeps its copy; nothing here builds kind 25
            }

            // Same as kind 1 with the arguments swapped: the task comes first and the executor
            // second.
            26 -> {
                try {
                    (firstArg as Runnable).run()
                } finally {
                    (secondArg as SerialExecutor).scheduleNext()
                }
            }

            // A key of -1 skips its loop. The first key stamps each view with System.nanoTime() as
            // a Long, and the second key clears its tag on each view. If both keys are equal and
            // not -1, the clear runs last and the tag ends up null.
            27 -> {
                val tagger = firstArg as ViewTagger
                val views = secondArg as Array<View>
                if (tagger.firstTagKey != -1) {
                    for (view in views) {
                        view.setTag(tagger.firstTagKey, System.nanoTime())
                    }
                }

                if (tagger.secondTagKey != -1) {
                    for (view in views) {
                        view.setTag(tagger.secondTagKey, null)
                    }
                }
            }

            28 -> {
                val calendarFragment = firstArg as CalendarFragment
                val responseList = secondArg as ArrayList<Event>

                // Events are applied only while the fragment is added and still has both a context
                // and an activity.
                if (calendarFragment.context != null && calendarFragment.activity != null && calendarFragment.isAdded) {

                    val replaceDescription =
                        calendarFragment.config.isReplaceDescription()

                    // Sorts by start, then end, then title, then location or description, as the
                    // config chooses. For example, two 9:00–10:00 events both titled Meeting are
                    // ordered by location when description replacement is on.
                    val sorted = responseList.sortedWith(
                        compareBy<Event> { it.startTS }
                            .thenBy { it.endTS }
                            .thenBy { it.title }
                            .thenBy { if (replaceDescription) it.location else it.description }
                    ).toMutableList()

                    // sortedEvents and applyEvents receive the same new list instance, so a change
                    // made through one is seen by the other.
                    calendarFragment.sortedEvents = sorted
                    calendarFragment.applyEvents(sorted)
                }
            }

            else -> {
                // WorkManager WorkForegroundRunnable's own listener (its package-private future and worker, AbstractFuture's private value): the served work-runtime keeps its copy; nothing here builds it
            }
        }
    }
}
