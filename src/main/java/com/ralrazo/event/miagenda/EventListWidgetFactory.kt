/*
 * Feeds a home-screen list widget with rows built from calendar events. onDataSetChanged reloads
 * the cached display settings, loads events for a window around now, lets ListEvent.addSectionDays
 * insert day headers and replaces items with the result. getViewAt then turns each entry into a
 * RemoteViews, choosing one of three layouts by its class, using the settings read at the last
 * refresh.
 */
package com.ralrazo.event.miagenda

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.ralrazo.event.miagenda.models.ListEvent
import com.ralrazo.event.miagenda.models.ListSectionDay
import com.ralrazo.event.miagenda.models.ListSectionMonth
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventListWidgetFactory(private val context: Context, private val intent: Intent) : RemoteViewsService.RemoteViewsFactory {
    private val allDay = context.resources.getString(R.string.all_day)
    /**
     * Mixed list of ListEvent, ListSectionDay and month-section entries in display order; indexes
     * here are the adapter positions.
     */
    private val items = ArrayList<Any>()
    private var textColor = EventTypeRepo.getInstance(context).getTextColor()
    /**
     * Dimmed color, derived from textColor with factor 0.5f; reloadPreferences recomputes it right
     * after textColor so the two stay in step.
     */
    private var pastColor = ColorUtils.scale(textColor, 0.5f)
    private var showDescription = (EventTypeRepo.getInstance(context).preferences as SharedPreferences).getBoolean("display_description", true)
    private var useLocation = EventTypeRepo.getInstance(context).showLocation()
    private var highlightPast = EventTypeRepo.getInstance(context).highlightPastEvents()
    private var strikeCompleted = EventTypeRepo.getInstance(context).strikeCompletedTasks()
    private var textSize = EventTypeRepo.getTextSize(context)

    private val smallMargin = context.resources.getDimension(R.dimen.small_margin).toInt()
    private val normalMargin = context.resources.getDimension(R.dimen.normal_margin).toInt()

    init {
        reloadPreferences()
    }

    override fun onCreate() {}

    override fun onDestroy() {}

    override fun getCount(): Int {
        return items.size
    }

    override fun getViewAt(position: Int): RemoteViews? {
        val listItem = CollectionUtils.safeGet(items, position)
        // 0: event, 1: day section, 2: month section
        val type = when (listItem) {
            is ListEvent -> 0
            is ListSectionDay -> 1
            else -> 2
        }

        var remoteView: RemoteViews? = null
        if (type == 0) {
            val event = items[position] as ListEvent
            remoteView = RemoteViews(context.packageName, R.layout.event_list_item_widget)
            val title = event.title
            remoteView.setTextViewText(R.id.event_item_title, title)

            // Timestamps are in seconds, so startTS is multiplied by 1000 for Joda; the pattern
            // follows the 24-hour setting, e.g. 14:05 becomes "14:05" or "02:05 PM".
            var efficientTime = if (event.isAllDay) allDay else DateTime(event.startTS * 1000L, DateTimeZone.getDefault()).toString(if (EventTypeRepo.getInstance(context).use24HourFormat()) "HH:mm" else "hh:mm a")
            val endTimeString = DateUtils.toDateTime(event.endTS).toString(if (EventTypeRepo.getInstance(context).use24HourFormat()) "HH:mm" else "hh:mm a")
            // Equal start and end show only the start time or the all-day label. Otherwise a timed
            // event from 09:00 to 10:00 reads "09:00 - 10:00", and an end on another day appends
            // its short day label in parentheses.
            if (event.startTS != event.endTS) {
                if (!event.isAllDay) {
                    efficientTime = TextHelper.concatThree(efficientTime, " - ", endTimeString)
                }

                val startCode = DateUtils.dayCode(event.startTS)
                val endCode = DateUtils.dayCode(event.endTS)
                // Applies to all-day events too, so a multi-day all-day event shows the all-day
                // label followed by its end day.
                if (startCode != endCode) {
                    efficientTime = ArrayUtils.concatFour(efficientTime, " (", DateUtils.toShortLabel(endCode), ")")
                }
            }

            remoteView.setTextViewText(R.id.event_item_time, efficientTime)

            // Location replaces the description when that setting is on; description newlines
            // become spaces so the extra text adds just one line below the time.
            val eventDescription = if (useLocation) event.location else StringUtils.replaceAll(event.description, "\n", " ", false)
            if (showDescription && eventDescription.isNotEmpty()) {
                val newText = "$efficientTime\n$eventDescription"
                remoteView.setTextViewText(R.id.event_item_time, newText)
            }

            // && binds tighter than ||: a completed task is dimmed only when strikeCompleted is
            // on, and a past non-task event only when highlightPast is on.
            val color = if (event.isTask && event.isTaskCompleted && strikeCompleted || highlightPast && event.isPastEvent && !event.isTask) {
                pastColor
            } else {
                textColor
            }

            remoteView.setTextColor(R.id.event_item_title, color)
            remoteView.setTextColor(R.id.event_item_time, color)
            remoteView.setFloat(R.id.event_item_title, "setTextSize", textSize)
            remoteView.setFloat(R.id.event_item_time, "setTextSize", textSize)

            remoteView.setViewVisibility(R.id.event_item_task_image, if (event.isTask) View.VISIBLE else View.GONE)
            // The icon takes the text color; when it shows, the title loses its start padding,
            // otherwise normalMargin indents it.
            ActivityUtils.setTintColor(remoteView, R.id.event_item_task_image, color)
            if (event.isTask) {
                remoteView.setViewPadding(R.id.event_item_title, 0, 0, smallMargin, 0)
            } else {
                remoteView.setViewPadding(R.id.event_item_title, normalMargin, 0, smallMargin, 0)
            }

            // Strike-through depends only on these three states, not on strikeCompleted.
            // ANTI_ALIAS is set in both branches because setPaintFlags replaces the whole flag
            // set.
            if (event.isTaskCompleted || event.isAttendeeInviteDeclined || event.isEventCanceled) {
                remoteView.setInt(R.id.event_item_title, "setPaintFlags", Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
            } else {
                remoteView.setInt(R.id.event_item_title, "setPaintFlags", Paint.ANTI_ALIAS_FLAG)
            }

            // setOnClickFillInIntent only supplies extras (event id, this occurrence's start, task
            // flag) that are merged into the collection view's pending-intent template.
            val bundle = Intent()
            bundle.putExtra("event_id", event.id)
            bundle.putExtra("event_occurrence_ts", event.startTS)
            bundle.putExtra("is_task", event.isTask)
            remoteView.setOnClickFillInIntent(R.id.event_item_holder, bundle)
        } else if (type == 1) {
            remoteView = RemoteViews(context.packageName, R.layout.event_list_section_day_widget)
            val section = listItem as? ListSectionDay
            if (section != null) {
                val color = if (highlightPast && section.isPastSection) pastColor else textColor
                remoteView.setTextColor(R.id.event_section_title, color)
                // Day headers use text 3 units smaller than event rows and dim only when the
                // section is past and highlighting is on.
                remoteView.setFloat(R.id.event_section_title, "setTextSize", textSize - 3)
                val code = section.title
                remoteView.setTextViewText(R.id.event_section_title, code)

                val bundle = Intent()
                bundle.putExtra("day_code", section.code)
                val viewToOpen = (EventTypeRepo.getInstance(context).preferences as SharedPreferences).getInt("list_widget_view_to_open", 5)
                bundle.putExtra("view_to_open", viewToOpen)
                remoteView.setOnClickFillInIntent(R.id.event_section_title, bundle)
            }
        } else {
            // Month headers ignore past highlighting and get no click intent.
            remoteView = RemoteViews(context.packageName, R.layout.event_list_section_month_widget)
            val monthSection = listItem as? ListSectionMonth
            if (monthSection != null) {
                remoteView.setTextColor(R.id.event_section_title, textColor)
                remoteView.setFloat(R.id.event_section_title, "setTextSize", textSize)
                val code = monthSection.title
                remoteView.setTextViewText(R.id.event_section_title, code)
            }
        }

        return remoteView
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        return 3
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun onDataSetChanged() {
        reloadPreferences()
        // -1 ends the window at 23:59:59.999 today, 0 one year from now, and any other value that
        // many seconds from now, e.g. 86400 gives one day.
        val widgetDays = intent.getIntExtra("event_list_period", 0)
        val now = DateTime()
        // The window starts "display_past_events" minutes back, times 60 for seconds; the default
        // 1440 reaches back 86400 seconds, one day.
        val startTS = now.millis / 1000L - (EventTypeRepo.getInstance(context).preferences as SharedPreferences).getInt("display_past_events", 1440) * 60
        val endTS = when (widgetDays) {
            -1 -> now.withTime(23, 59, 59, 999)
            0 -> now.plusYears(1)
            else -> now.plusSeconds(widgetDays)
        }.millis / 1000L

        // items changes only when this callback runs; clear followed by addAll swaps in the whole
        // sectioned list.
        EventTypeRepo.fetch(context).loadEvents(startTS, endTS, -1L, true, "") { eventsList ->
            val listItemsWithSections = ListEvent.addSectionDays(eventsList as java.util.ArrayList<ListEvent>)
            items.apply {
                clear()
                addAll(listItemsWithSections)
            }
        }
    }

    private fun reloadPreferences() {
        textColor = EventTypeRepo.getInstance(context).getTextColor()
        pastColor = ColorUtils.scale(textColor, 0.5f)
        showDescription = (EventTypeRepo.getInstance(context).preferences as SharedPreferences).getBoolean("display_description", true)
        useLocation = EventTypeRepo.getInstance(context).showLocation()
        highlightPast = EventTypeRepo.getInstance(context).highlightPastEvents()
        strikeCompleted = EventTypeRepo.getInstance(context).strikeCompletedTasks()

        textSize = EventTypeRepo.getTextSize(context)
    }
}
