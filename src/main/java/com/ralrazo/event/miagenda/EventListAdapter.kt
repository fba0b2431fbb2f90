/*
 * Adapts a flat list that mixes event rows with day and other section rows for a RecyclerView with
 * drag selection. Only events can be selected, and each is keyed by its hashCode. The two
 * contextual actions use that key to reach the selection: share writes the selected events to a
 * cached .ics file and sends it, and delete opens a confirm dialog. updateItems swaps in a new
 * list only when its hash changes, and it also resets the scroll, the rows and the action mode.
 * The view type decides which layout onCreateViewHolder inflates.
 */
package com.ralrazo.event.miagenda

import android.content.Intent
import android.content.SharedPreferences
import android.view.Menu
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.miagenda.Activity.SimpleAct
import com.ralrazo.event.miagenda.Dialogs.EventDel_Dialog
import com.ralrazo.event.miagenda.models.ListEvent
import com.ralrazo.event.miagenda.models.ListItem
import com.ralrazo.event.miagenda.models.ListSectionDay
import com.calendarus.commons.views.MyRecyclerView
import java.io.File
import kotlin.concurrent.thread

class EventListAdapter(
    activity: SimpleAct,
    @JvmField var items: ArrayList<ListItem>,
    val callbacks: Any,
    recyclerView: MyRecyclerView,
    itemClick: Function1<Any?, Any?>,
) : SelectionAdapter(activity, recyclerView, itemClick) {

    val selectable = true
    val allDayLabel = resources.getString(R.string.all_day)
    /**
     * These settings are read once at construction, so later changes are only seen by a new
     * adapter.
     */
    val displayDescription =
        (EventTypeRepo.config(activity).prefs as SharedPreferences).getBoolean("display_description", true)
    val replaceDescription = EventTypeRepo.config(activity).replaceDescription
    val dimPastEvents = EventTypeRepo.config(activity).dimPastEvents
    val useCustomColors = EventTypeRepo.config(activity).useCustomColors
    val nowTs = ViewFinder.currentTime()
    val short24timeformat = EventTypeRepo.config(activity).use24HourFormat
    /**
     * ArrayList.hashCode combines its elements' hashes, so a list with equal contents counts as
     * unchanged.
     */
    var itemsHash = items.hashCode()

    val mediumMargin = activity.resources.getDimension(R.dimen.medium_margin).toInt()

    init {
        setupDragSelection()

        // Picks the first day header not in the past; for [past day, event, today, event] it gives
        // 2. When there is none, it gives -1, which equals NO_POSITION, so no jump is posted.
        val jumpPosition = items
            .indexOfFirst { it is ListSectionDay && !it.isPastSection() }

        if (jumpPosition != RecyclerView.NO_POSITION) {
            activity.runOnUiThread(
                CallbackJump(jumpPosition, 0, recyclerView),
            )
        }
    }

    override fun prepareMenu(menu: Menu) {}

    override fun handleItemClick(i: Int) {
        when (i) {
            R.id.cab_share -> shareEvents()
            R.id.cab_delete -> askConfirmDelete()
        }
    }

    override fun getColumnCount(): Int {
        return R.menu.cab_event_list
    }

    override fun isSelectable(i: Int) = items.getOrNull(i) is ListEvent

    /**
     * Events with equal hashCode share one key, and getPositionForId then returns the first of
     * them.
     */
    override fun getSelectionKey(i: Int): Int? = (items.getOrNull(i) as? ListEvent)?.hashCode()

    override fun getPositionForId(i: Int) = items.indexOfFirst {
        it is ListEvent && it.hashCode() == i
    }

    /**
     * Headers are excluded, so the total counts only events that can be selected.
     */
    override fun getTotalCount() = items.filterIsInstance<ListEvent>().size

    private fun askConfirmDelete() {
        // ids and eventsToDelete come from the same filter over items, so they follow the same
        // order.
        val ids = getSelectedEventIds()
        // get repeatability and repeat starts for all selected events
        val eventsToDelete =
            items.filter { it is ListEvent && selectedIds.contains(it.hashCode()) }
        val startTSes =
            eventsToDelete.mapNotNull { (it as? ListEvent)?.startTS }
        val repeatableEvents =
            eventsToDelete.any { (it as ListEvent).isRepeatable() }
        val callback = SwitchLambda(this, eventsToDelete, startTSes, 3)
        EventDel_Dialog(activity, ids, repeatableEvents, callback = callback)
    }

    private fun shareEvents() {
        // The file body is the selected events as iCalendar; the export reads the database, so it
        // runs off the main thread.
        val file = File(activity.cacheDir, "shared_events.ics")

        // join blocks the caller until the worker finishes, so the check below sees a completed
        // write.
        thread {
            // Ids with no stored event or task are dropped by mapNotNull.
            val events = ArrayList(getSelectedEventIds().mapNotNull { AlarmHelper.getEventsDao(activity).getEventOrTaskWithId(it) })
            file.outputStream().use { BackgroundTask2(AlarmHelper.getAlarmScheduler(activity), it, events, 3).invoke() }
        }.join()
        // Nothing to share when the file was not written
        if (!file.exists()) {
            file.absolutePath
            return
        }
        // The authority packageName.provider must match a FileProvider declared in the manifest,
        // or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            file
        )
        val appname = activity.getString(R.string.app_name1)
        val subject = activity.applicationInfo.labelRes
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(subject))
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, "")
            // The chooser starts inside apply, after all the extras have been set.
            activity.startActivity(Intent.createChooser(this, "Share via $appname"))
        }
        activity.runOnUiThread(ShareDoneRunnable(this, 0))
    }

    fun getSelectedEventIds(): ArrayList<Long> {
        val selected = items.filter { it is ListEvent && selectedIds.contains(it.hashCode()) }
        val ids = selected.map { (it as ListEvent).id }
        return ArrayList(ids)
    }

    fun updateItems(newEvents: ArrayList<ListItem>) {
        if (newEvents.hashCode() != itemsHash) {
            itemsHash = newEvents.hashCode()
            // clone is a shallow copy, so later changes to the caller's list do not change items.
            items = newEvents.clone() as ArrayList<ListItem>
            recyclerView.scrollPosition = 0
            notifyDataSetChanged()
            // The selection is ended because the old keys may no longer match any row.
            finishActionMode()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Type 0 is an event, 1 is a day header, and 2 is any other row, which gets the month section
     * layout.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ListEvent -> 0
        is ListSectionDay -> 1
        else -> 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = items[i]
        (holder as SelectionViewHolder).apply {
            bind(
                item,
                selectable && item is ListEvent,
                ItemAction(3, item, this@EventListAdapter)
            )
            // The tag lets code that has the view recover its holder.
            itemView.tag = this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater = activity.layoutInflater
        val binding = when (i) {
            1 -> {
                val view = layoutInflater.inflate(R.layout.event_list_section_day, parent, false)
                ClickAdapter(view as TextView, view)
            }

            2 -> {
                val view = layoutInflater.inflate(R.layout.event_list_section_month, parent, false)
                ClickAdapter(view as TextView, view)
            }

            else -> EventItemBinding.bind(layoutInflater.inflate(R.layout.event_list_item, parent, false))
        }
        return SelectionViewHolder(this, binding.root)
    }
}
