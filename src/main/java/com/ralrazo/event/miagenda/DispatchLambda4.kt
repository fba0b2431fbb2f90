/*
 * Bundles several deferred actions behind one no-argument function whose behaviour is picked by
 * switchId, and each branch casts the four untyped arguments to what it needs. Branch 0 posts an
 * event's notification, 1 saves an event type and reports its id on the UI thread, and 2
 * reconciles the selected CalDAV calendars with the ones synced before. Branches 3 and 4 serve
 * Clarity's WebView recording: 3 checks the page's domain and the result of a state query, then
 * injects the script or hands over a message port, and 4 queues messages the page sends back. Any
 * other switchId returns Unit and does nothing.
 */
package com.ralrazo.event.miagenda

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.webkit.WebMessage
import android.webkit.WebMessagePort
import android.webkit.WebView
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ralrazo.event.miagenda.Activity.SettingsAct
import com.ralrazo.event.miagenda.models.CalDAVCalendar
import com.ralrazo.event.miagenda.models.Event
import com.ralrazo.event.miagenda.models.EventType
import com.microsoft.clarity.models.DynamicConfig
import com.microsoft.clarity.models.MaskingMode
import com.microsoft.clarity.models.PageMetadata
import com.microsoft.clarity.models.observers.SerializedWebViewEvent
import com.microsoft.clarity.models.observers.WebViewStatus
import com.microsoft.clarity.models.telemetry.ErrorDetails
import com.microsoft.clarity.models.telemetry.ErrorType
import com.microsoft.clarity.workers.ReportExceptionWorker
import org.json.JSONArray
import java.net.URL
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Runs one of several captured callbacks, chosen by switchId.
class DispatchLambda4(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val switchId: Int) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val eventRef = firstArg as Ref.ObjectRef<Event>
                val context = secondArg as Context
                // Tasks are written back through updateTask before the notification is built;
                // other events are not.
                if (eventRef.element.isTask()) {
                    AlarmHelper.getEventsHelper(context).updateTask(eventRef.element)
                }
                val notification: Notification? = AlarmHelper.getNotification(context, thirdArg as PendingIntent, eventRef.element, fourthArg as String, false)
                val manager = context.getSystemService("notification") as NotificationManager
                // A null notification posts nothing, and an exception while posting is shown as an
                // error toast instead of being thrown.
                if (notification != null) {
                    try {
                        // The notification id is the event id narrowed to Int, so posting again
                        // for the same event replaces its earlier notification.
                        manager.notify(eventRef.element.id!!.toInt(), notification)
                    } catch (e: Exception) {
                        SharedUtils.showErrorToast(context, e)
                    }
                }
                return Unit
            }
            1 -> {
                // The insert runs on whatever thread calls invoke; only the callback, which
                // receives the stored type's id, is moved to the UI thread.
                val eventTypeId = (firstArg as EventsHelper).insertOrUpdateEventTypeSync(secondArg as EventType)
                val callback = fourthArg as (Long) -> Unit
                (thirdArg as Activity).runOnUiThread { callback(eventTypeId) }
                return Unit
            }
            2 -> {
                val selectedIds = firstArg as ArrayList<Int>
                val activity = secondArg as SettingsAct
                // An empty selection skips creating event types and the sync, but the removal step
                // below still runs, so every previously synced calendar is dropped.
                if (selectedIds.isNotEmpty()) {
                    // Titles are compared lower-cased in the default locale, so a calendar whose
                    // full title differs from an existing type only in case is not added again.
                    val existingTitles = AlarmHelper.getEventsHelper(activity).getEventTypesSync().mapTo(ArrayList()) {
                        it.getDisplayTitle().lowercase(Locale.getDefault())
                    }
                    for (calendar: CalDAVCalendar in AlarmHelper.getCalDAVCalendars(activity)) {
                        if (!selectedIds.contains(calendar.id)) continue
                        val fullTitle = calendar.getFullTitle()
                        if (!existingTitles.contains(fullTitle.lowercase(Locale.getDefault()))) {
                            val eventType = EventType(null, calendar.displayName, calendar.color, calendar.id, calendar.displayName, calendar.accountName)
                            // Adding the title here also stops two selected calendars with the
                            // same full title from both creating a type in this pass.
                            existingTitles.add(fullTitle.lowercase(Locale.getDefault()))
                            AlarmHelper.getEventsHelper(activity).insertOrUpdateEventType(activity, eventType)
                        }
                    }
                    val syncTask = fourthArg as SettingsBinding
                    // The sync is started through the calendar permission check, once, after all
                    // new types are saved.
                    activity.withCalendarPermission(activity, SyncCompletionAction(activity, syncTask))
                }
                // Calendars that were synced before but are no longer selected
                val removedIds = (thirdArg as ArrayList<Int>).filter { !selectedIds.contains(it) }
                // For example, previously synced [1, 2, 3] with [2] selected removes 1 and 3:
                // their events, the event type tied to each calendar if there is one, and then the
                // calendars themselves.
                for (calendarId in removedIds) {
                    AlarmHelper.getEventsDao(activity).deleteCalendarEvents(calendarId)
                    val eventType = AlarmHelper.getEventsHelper(activity).getEventTypeWithCalDAVCalendarId(calendarId)
                    if (eventType != null) {
                        AlarmHelper.getEventsHelper(activity).deleteEventTypes(arrayListOf(eventType), true)
                    }
                }
                AlarmHelper.calDAVHelper(activity).removeCalendars(removedIds)
                // Refreshes the settings screen after both the additions and the removals.
                SettingsAct.refreshCalDAVSettings(activity)
                return Unit
            }
            3 -> {
                val webView = firstArg as WebView
                // A null url skips all checks and only logs.
                if (webView.url != null) {
                    val injector = secondArg as WebViewInjector
                    val allowedDomains = injector.clarityConfig.allowedDomains
                    val url = webView.url!!
                    // A url that cannot be parsed is logged and skips the domain check, so the
                    // state handling below carries on as if the page were allowed.
                    val parsedUrl = try {
                        URL(url)
                    } catch (e: Exception) {
                        Logger.logError("Failed to parse URL $url because of $e.")
                        null
                    }
                    val trackedWebView = thirdArg as TrackedWebView
                    if (parsedUrl != null) {
                        val host = parsedUrl.host
                        val protocol = parsedUrl.protocol
                        // A page is blocked only when its host is not listed, the list has no "*"
                        // wildcard, it is not a file url and its host is neither
                        // appassets.androidplatform.net nor localhost; a blocked view gets the
                        // NotAllowed status and nothing is injected.
                        if (!allowedDomains.contains(host) && !allowedDomains.contains("*")
                            && protocol != "file"
                            && host != "appassets.androidplatform.net"
                            && host != "localhost"
                        ) {
                            WebViewInjector.setStatus(injector, trackedWebView, WebViewStatus.NotAllowed)
                            Logger.logDebug("WebView domain is not allowed.")
                            return Unit
                        }
                    }
                    // The scan uses a five-element copy of jsStateValues.
                    val states = SharedUtils.jsStateValues.copyOf(5)
                    for (state in states) {
                        // The script result holds the state's ordinal in quotes
                        val ordinal = state - 1
                        val result = fourthArg as String
                        // The quotes are stripped and the rest is parsed as an Int, so a
                        // non-numeric result throws NumberFormatException; a result of "2" matches
                        // a state value of 3, whose ordinal 2 selects the port branch.
                        if (ordinal == result.trim('"').toInt()) {
                            when (ordinal) {
                                0 -> {
                                    Logger.logDebug("Injecting Clarity.")
                                    // The arguments take the form
                                    // id,drawingId,"mask","unmask",notMasked, with both selector
                                    // lists as JSON arrays escaped for a double-quoted JavaScript
                                    // string; a view with id 7 and drawing id 42 starts with
                                    // 7,42,".
                                    val builder = StringBuilder().append(webView.id).append(',')
                                        .append(webView.uniqueDrawingId).append(",\"")
                                    val config: DynamicConfig = injector.dynamicConfig
                                    val maskSelectors = JSONArray(config.webMaskSelectors).toString()
                                    val withMaskSelectors = builder.append(JsStringEscaper.escape(maskSelectors)).append("\",\"")
                                    // In Relaxed mode an unmasked view also unmasks body, which is
                                    // added only when the list lacks it; otherwise the configured
                                    // unmask list is used unchanged.
                                    val unmaskSelectors = if (config.maskingMode == MaskingMode.Relaxed
                                        && !config.webUnmaskSelectors.contains("body") && !injector.isWebViewMasked(webView)
                                    ) {
                                        JSONArray(config.webUnmaskSelectors + "body").toString()
                                    } else {
                                        JSONArray(config.webUnmaskSelectors).toString()
                                    }
                                    val arguments = withMaskSelectors.append(JsStringEscaper.escape(unmaskSelectors)).append("\",")
                                        .append(!injector.isWebViewMasked(webView)).toString()
                                    // The placeholder is replaced by the argument string, matching
                                    // case exactly.
                                    val script = injector.scriptTemplate.replace(injector.scriptPlaceholder, arguments, false)
                                    WebViewInjector.setStatus(injector, trackedWebView, WebViewStatus.Loading)
                                    // The filled script is not run here; it is handed to the
                                    // callback of the ready check, and the status is set to
                                    // Loading before that.
                                    webView.evaluateJavascript(injector.readyCheckScript, InjectionScriptCallback(webView, script))
                                    return Unit
                                }
                                2 -> {
                                    Logger.logDebug("Sending port.")
                                    // If the tracked reference no longer yields a view, nothing is
                                    // sent.
                                    val targetView = trackedWebView.webViewRef.get() as WebView? ?: return Unit
                                    // Ports are keyed by the view's hashCode, and a port kept from
                                    // an earlier handshake with the same view is closed before a
                                    // new channel replaces it.
                                    val ports = injector.webMessagePorts
                                    (ports[targetView.hashCode()] as WebMessagePort?)?.close()
                                    val channel = targetView.createWebMessageChannel()
                                    val localPort = channel[0]
                                    val remotePort = channel[1]
                                    localPort.setWebMessageCallback(PortMessageCallback(targetView, trackedWebView, injector))
                                    // The first port stays native with the message callback, and
                                    // the second is sent to the page in a message named
                                    // clarityNativePort; the target origin "*" lets the page
                                    // receive it whatever its origin.
                                    targetView.postWebMessage(WebMessage("clarityNativePort", arrayOf(remotePort)), Uri.parse("*"))
                                    ports.put(targetView.hashCode(), localPort)
                                    return Unit
                                }
                                else -> {
                                    // Ordinal 4 also marks the view Skipped; other ordinals only
                                    // log, and those besides 3 log the state's name, so state 2
                                    // logs "ClarityJs state Inactive.".
                                    val message = when (ordinal) {
                                        3 -> "Clarity is active."
                                        4 -> {
                                            WebViewInjector.setStatus(injector, trackedWebView, WebViewStatus.Skipped)
                                            "Injection skipped as Web script exists"
                                        }
                                        else -> {
                                            val stateName = when (state) {
                                                1 -> "Undefined"
                                                2 -> "Inactive"
                                                3 -> "WaitingPort"
                                                4 -> "Active"
                                                5 -> "Skipped"
                                                else -> "null"
                                            }
                                            "ClarityJs state $stateName."
                                        }
                                    }
                                    Logger.logDebug(message)
                                    return Unit
                                }
                            }
                        }
                    }
                    // Reached only when the parsed result matches none of the scanned states.
                    throw NoSuchElementException("Array contains no element matching the predicate.")
                }
                Logger.logDebug("WebView url is null.")
                return Unit
            }
            4 -> {
                val injector = firstArg as WebViewInjector
                // While the injector is paused, messages from the page are dropped rather than
                // queued, as are messages without data.
                if (!injector.isPaused) {
                    val data = (secondArg as WebMessage?)?.data
                    if (data != null) {
                        val trackedWebView = thirdArg as TrackedWebView
                        // Each event carries the tracked screen's id and name and the sending
                        // WebView's hashCode.
                        val event = SerializedWebViewEvent.create(data, trackedWebView.screenId, trackedWebView.screenName, (fourthArg as WebView).hashCode())
                        // The same event object is added to every listener's pending queue.
                        for (collector in injector.listeners as ArrayList<WebViewEventCollector>) {
                            collector.processor.pendingWebViewEvents.add(event)
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Clarity's own error report (ReportExceptionWorker queue): the Clarity stand-in records nothing; nothing here builds this kind
                return Unit
            }
        }
    }
}
