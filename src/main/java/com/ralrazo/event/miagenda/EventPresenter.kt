package com.ralrazo.event.miagenda

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.calendarus.commons.views.MyRecyclerView
import com.ralrazo.event.miagenda.Activity.SimpleAct
import com.ralrazo.event.miagenda.models.EventType

/**
 * The list of event types of ManageEventTypesAct: a row shows the type's colour and title, a tap
 * hands the type to callback (edit), its menu button opens the edit/delete popup
 * (EventClickListener). Deleting works on selectedIds.
 */
class EventPresenter(
    @JvmField val activity: SimpleAct,
    @JvmField val eventTypes: ArrayList<EventType>,
    @JvmField val listener: EventTypeListener?,
    @JvmField val recyclerView: MyRecyclerView,
    @JvmField val callback: (Any?) -> Unit,
) : RecyclerView.Adapter<EventPresenter.TypeViewHolder>() {
    @JvmField val selectedIds = LinkedHashSet<Int>()

    /** The value of the "remove affected events" choice; the "move" choice is 0. */
    @JvmField val removeEventsOptionId = 1
    @JvmField val currentValue: Any = removeEventsOptionId

    class TypeViewHolder(val holder: ActionHolder) : RecyclerView.ViewHolder(holder.root as View)

    override fun getItemCount() = eventTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val view = activity.layoutInflater.inflate(R.layout.item_event_type, parent, false)
        return TypeViewHolder(ActionHolder(view, view.findViewById(R.id.event_type_menu)))
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val type = eventTypes[position]
        val row = holder.itemView
        row.findViewById<TextView>(R.id.event_type_title).text = type.displayTitle
        row.findViewById<ImageView>(R.id.event_type_color).setColorFilter(type.color)
        row.setOnClickListener { callback(type) }
        (holder.holder.anchorView as View).setOnClickListener(EventClickListener(this, holder.holder, type, 2))
    }

    /**
     * Deleting the selected types: when some of them hold events, the user picks whether the
     * events move to the default type or go too (CalendarDeleteTask); else a plain confirmation.
     */
    fun askConfirmDelete() {
        val ids = eventTypes.filter { selectedIds.contains(it.id?.toInt()) }.mapTo(ArrayList()) { it.id!! }
        AlarmHelper.getEventsHelper(activity).doEventTypesContainEvents(ids) { UiActionHandler(this, 1).invoke(it) }
    }

    /** The default type (id 1) stays: the events of deleted types move into it. */
    fun deleteEventTypes(deleteEvents: Boolean) {
        val toDelete = eventTypes.filterTo(ArrayList()) { selectedIds.contains(it.id?.toInt()) }
        if (toDelete.removeAll { it.id == DEFAULT_EVENT_TYPE_ID }) {
            Toast.makeText(activity, R.string.cannot_delete_default_type, Toast.LENGTH_LONG).show()
        }
        if (listener?.deleteEventTypes(toDelete, deleteEvents) == true) {
            eventTypes.removeAll(toDelete.toSet())
            selectedIds.clear()
            notifyDataSetChanged()
        }
    }

    fun updateState() = notifyDataSetChanged()

    companion object {
        const val DEFAULT_EVENT_TYPE_ID = 1L

        @JvmStatic
        fun updateMatchState(presenter: EventPresenter, deleteEvents: Boolean) = presenter.deleteEventTypes(deleteEvents)
    }
}
