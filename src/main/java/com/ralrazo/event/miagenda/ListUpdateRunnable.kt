/*
 * Pushes a newly built event list into the schedule fragment's RecyclerView by either refreshing
 * the existing adapter or creating a new one with endless-scroll and scroll listeners. The
 * empty-state views then follow the fragment's own events field, not the list passed in.
 */
package com.ralrazo.event.miagenda

import com.ralrazo.event.miagenda.Activity.SimpleAct
import com.ralrazo.event.miagenda.models.ListItem

/**
 * Applies [list] to the events list of [fragment]. The current adapter is reused unless it is
 * missing or [animate] is set; then the list scrolls to the fragment's target item
 * ([scrollAction] 1) or by the endless scroll move height ([scrollAction] 2). Otherwise a new
 * adapter with its scroll listeners is installed. Afterwards the empty views are updated.
 */
class ListUpdateRunnable(
    val fragment: ListViewFragment,
    val animate: Boolean,
    val list: ArrayList<ListItem>,
    val scrollAction: Int
) : Runnable {
    override fun run() {
        val schedule = fragment
        val events = list
        // Nothing runs while the fragment is detached, because the adapter needs the activity as a
        // SimpleAct and requireContext would throw.
        if (schedule.activity != null) {
            // Setting animate always takes the rebuild branch, even when an adapter exists.
            if (schedule.binding.eventsList.adapter != null && !animate) {
                (schedule.binding.eventsList.adapter as EventListAdapter).updateItems(events)
                if (scrollAction == 1) {
                    // Matching uses equals. A target at index 3 scrolls to 3, and an absent target
                    // gives -1, so there is no scroll.
                    val scrollPosition = events.indexOfFirst { it == schedule.targetItem }
                    if (scrollPosition != -1) {
                        schedule.binding.eventsList.scrollToPosition(scrollPosition)
                    }
                } else if (scrollAction == 2) {
                    // getDimension yields pixels as a Float and toInt truncates, so 48.75 becomes
                    // 48.
                    val scrollY = schedule.requireContext().resources.getDimension(R.dimen.endless_scroll_move_height)
                    schedule.binding.eventsList.smoothScrollBy(0, scrollY.toInt())
                }
            } else {
                val adapter = EventListAdapter(
                    schedule.activity as SimpleAct,
                    events,
                    schedule,
                    schedule.binding.eventsList,
                    ScheduleFragmentCallback(schedule, 4)
                )
                schedule.binding.eventsList.adapter = adapter

                val context = schedule.requireContext()
                // The layout animation runs only when this check allows it for the context.
                if (ErrorReporter.shouldAnimate(context)) {
                    schedule.binding.eventsList.scheduleLayoutAnimation()
                }

                schedule.binding.eventsList.setEndlessScrollListener(SettingsLoader(schedule))

                schedule.binding.eventsList.addOnScrollListener(ScheduleScrollListener(schedule, 0))
            }

            // Emptiness is read from schedule.events rather than from list.
            schedule.binding.emptyText.showViewIf(schedule.events.isEmpty())
            schedule.binding.emptyHint.showViewIf(schedule.events.isEmpty())
            schedule.binding.eventsList.hideViewIf(schedule.events.isEmpty())

            if (schedule.activity != null) {
                val textColor = ThemeColors.getTextColor(schedule.requireActivity())
                schedule.binding.emptyText.setTextColor(textColor)
                // An empty display event types set means filtering hid everything; otherwise the
                // no-upcoming-events text is shown.
                if (schedule.events.isEmpty()) {
                    schedule.binding.emptyText.setText(
                        if (AlarmHelper.getSettings(schedule.requireActivity()).getDisplayEventTypes().isEmpty()) R.string.everything_filtered_out else R.string.no_upcoming_events
                    )
                }
            }
        }
    }
}
