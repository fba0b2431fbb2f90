/*
 * Shows a row of quick-filter buttons, one for each known event type whose id appears in the given
 * filter ids, sorted when there is more than one. Types whose ids are also enabled in
 * EventTypeRepo start as selected. Each view holder is sized to share the parent width. Binding
 * styles a holder from its selection state and attaches a click listener that carries the adapter,
 * the holder and that state.
 */
package com.ralrazo.event.miagenda

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralrazo.event.miagenda.Activity.SimpleAct
import com.ralrazo.event.miagenda.models.EventType
import com.calendarus.commons.views.MyButton

import java.util.ArrayList
import java.util.HashSet

class EventTypeFilterAdapter(
    val activity: SimpleAct,
    val allEventTypes: ArrayList<EventType>,
    filterEventTypeIds: Set<String>,
    val callback: MainViewActions,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ids of shown types that are also enabled; onBindViewHolder reads this to pick text color and
     * line height.
     */
    val selectedIds = HashSet<Long>()
    val enabledTypeIds = EventTypeRepo.getInstance(activity).getEnabledTypeIds()
    val selectedTypes = ArrayList<EventType>()
    val minItemWidth: Int
    val activeColor: Int
    val inactiveColor: Int
    var lastTouchedId = 0L

    init {
        activeColor = Assertions.getTextColor(activity)
        // Unselected items use the selected text color at a quarter of its alpha.
        inactiveColor = activeColor.adjustAlpha(0.25f)
        minItemWidth = activity.getResources().getDimensionPixelSize(R.dimen.quick_filter_min_width)
        // Filter ids are strings matched against each type id's string form; ids matching no type
        // are dropped.
        filterEventTypeIds.mapNotNull { id -> allEventTypes.firstOrNull { it.id.toString() == id } }
            .forEach { eventType ->
                selectedTypes.add(eventType)
                if (enabledTypeIds.contains(eventType.id.toString())) {
                    selectedIds.add(eventType.id!!)
                }
            }
        if (selectedTypes.size > 1) selectedTypes.sortWith(SortComparator(19))
    }

    override fun getItemCount() = selectedTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val totalParentWidth = parent.measuredWidth

        val itemCount = selectedTypes.size

        val view = activity.getLayoutInflater().inflate(R.layout.quick_filter_event_type_view, parent, false)
        var missingId = R.id.quick_filter_event_type
        // missingId tracks which lookup is pending, so the exception below names the view that was
        // not found.
        val button = CommonUtils.findChildViewById(R.id.quick_filter_event_type, view) as MyButton?
        if (button != null) {
            missingId = R.id.quick_filter_event_type_color
            val colorView = CommonUtils.findChildViewById(R.id.quick_filter_event_type_color, view) as ImageView?
            if (colorView != null) {
                val root = view as RelativeLayout
                val binding = UrlProvider(root, button, colorView, 3)
                val newParams = root.layoutParams as RecyclerView.LayoutParams
                // Spread the items over the parent width unless they would get narrower than the minimum
                newParams.width =
                    if (itemCount * minItemWidth <= totalParentWidth) {
                        totalParentWidth / itemCount
                    } else {
                        minItemWidth
                    }
                root.layoutParams = newParams
                return EventViewHolder2(this, binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EventViewHolder2
        val eventType = selectedTypes[position]
        val adapter = viewHolder.adapter
        val isSelected = eventType.id in adapter.selectedIds
        val binding = viewHolder.binding
        (binding.second as MyButton).text = eventType.title
        val textColor = if (isSelected) adapter.activeColor else adapter.inactiveColor
        val button = binding.second as MyButton
        button.setTextColor(textColor)
        val lineSize = if (isSelected) R.dimen.quick_filter_active_line_size else R.dimen.quick_filter_inactive_line_size
        val colorView: View = binding.rootNode as ImageView
        colorView.layoutParams.height = (binding.first as RelativeLayout).resources.getDimensionPixelSize(lineSize)
        colorView.setBackgroundColor(eventType.color)
        // A new listener is set on every bind so it captures the selection state just drawn.
        button.setOnClickListener(EventTypeClickListener(adapter, viewHolder, isSelected, eventType))
    }
}
