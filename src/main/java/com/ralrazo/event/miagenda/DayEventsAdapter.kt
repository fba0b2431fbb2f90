/*
 * Lists one day's events in a RecyclerView with multi-selection and turns the contextual share and
 * delete actions into work on the selected events. Selection is keyed by each event's id narrowed
 * to Int, so getSelectionKey, getPositionForId, shareEvents and askConfirmDelete all match events
 * to selectedIds through that same Int. Sharing exports the chosen events to a cache file and
 * hands it to a chooser. Deleting gathers the events, their start times and list positions and
 * passes them to the callback of a confirmation dialog.
 */
package com.ralrazo.event.miagenda

import android.content.Intent
import android.view.Menu
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.event.miagenda.Activity.SimpleAct
import com.ralrazo.event.miagenda.Dialogs.EventDel_Dialog
import com.ralrazo.event.miagenda.models.Event
import com.calendarus.commons.views.MyRecyclerView
import java.io.File
import kotlin.concurrent.thread

class DayEventsAdapter(
    activity: SimpleAct,
    val events: ArrayList<Event>,
    recyclerView: MyRecyclerView,
    val dayCode: String,
    itemClick: Function1<Any?, Any?>
) : SelectionAdapter(activity, recyclerView, itemClick) {

    val allDayTitle = resources.getString(R.string.all_day)

    /**
     * Read once, when the adapter is built, from the protected preferences, and true when the key
     * is missing; later changes to the setting are not seen by this adapter.
     */
    val showDescription =
        AlarmHelper.config(activity).getProtectedSharedPreferencs()
            .getBoolean("display_description", true)

    /**
     * These config values are also captured once, at construction.
     */
    private val dateFormat = AlarmHelper.config(activity).dateFormat
    val showDeclinedEvents = AlarmHelper.config(activity).showDeclinedEvents
    val replaceDescription = AlarmHelper.config(activity).replaceDescription
    val mediumMargin = activity.resources.getDimension(R.dimen.medium_margin).toInt()

    init {
        setupDragSelection()
    }

    override fun prepareMenu(menu: Menu) {
    }

    /**
     * Ids other than the two contextual actions are ignored.
     */
    override fun handleItemClick(itemId: Int) {
        when (itemId) {
            R.id.cab_share -> shareEvents()
            R.id.cab_delete -> askConfirmDelete()
        }
    }

    override fun getTotalCount() = events.size

    override fun isSelectable(position: Int) = true

    /**
     * Returns null when the position is out of range or the event has no id; an id of 5L gives the
     * key 5.
     */
    override fun getSelectionKey(position: Int) = events.getOrNull(position)?.id?.toInt()

    /**
     * Returns -1 when no event carries the key.
     */
    override fun getPositionForId(key: Int) = events.indexOfFirst { it.id?.toInt() == key }

    private fun shareEvents() {
        val selectedEvents = ArrayList<Event>()
        events.forEach {
            // Selection here is matched against each event's id.
            if (selectedIds.contains(it.id?.toInt())) {
                selectedEvents.add(it)
            }
        }

        val shareTitle = "Share via ${activity.getString(R.string.app_name1)}"

        // The same cache file is overwritten on every share, with the selected events as iCalendar;
        // the export reads the database, so it runs off the main thread.
        val file = File(activity.cacheDir, "shared_events.ics")
        // join blocks the calling thread until the export has written and closed the file, so the
        // share below never sees a partly written file.
        thread { file.outputStream().use { BackgroundTask2(AlarmHelper.getAlarmScheduler(activity), it, selectedEvents, 3).invoke() } }.join()
        if (!file.exists()) {
            file.absolutePath
            return
        }

        // The authority must match a FileProvider declared for the package, otherwise
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file)
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(activity.applicationInfo.labelRes))
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, "")
            activity.startActivity(Intent.createChooser(this, shareTitle))
        }
    }

    private fun askConfirmDelete() {
        // A snapshot of the selection, so the ids, events and start times below all come from one
        // set.
        val selectedKeys = selectedIds.map { it }
        val eventIds = ArrayList(selectedKeys.map { it.toLong() })
        val fijData = ArrayList<Event>()
        events.forEach {
            if (selectedKeys.contains(it.id?.toInt())) {
                fijData.add(it)
            }
        }
        // Start times line up index by index with fijData.
        val fijStartTS = fijData.map { it.startTS }

        val positions = SelectionAdapter.getSelectedPositions(this)
        val hasRepeatableEvent = fijData.any { it.repeatInterval > 0 }
        EventDel_Dialog(activity, eventIds, hasRepeatableEvent, callback = StateUpdateLambda(this, fijData, fijStartTS, positions, 1))
    }

    override fun getColumnCount() = R.menu.cab_day

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = events[position]
        (holder as SelectionViewHolder).bind(event, true, ItemLambda(1, this, event))
        holder.itemView.tag = holder
    }

    /**
     * Inflated without attaching, since RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EventItemBinding.bind(activity.layoutInflater.inflate(R.layout.event_list_item, parent, false))
        return SelectionViewHolder(this, binding.root)
    }

    override fun getItemCount() = events.size
}
