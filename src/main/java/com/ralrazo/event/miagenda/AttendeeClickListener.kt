/*
 * Handles a pick from an autocomplete dropdown by forwarding the chosen attendee to the activity.
 */
package com.ralrazo.event.miagenda

import android.view.View
import android.widget.AdapterView
import com.ralrazo.event.miagenda.Activity.EventAct
import com.ralrazo.event.miagenda.models.Attendee
import com.calendarus.commons.views.MyTextViewAutoComplete

class AttendeeClickListener(
    private val autoCompleteView: MyTextViewAutoComplete,
    private val activity: EventAct,
    private val attendeeHolder: ActionHolder
) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
        // The position is an index into the adapter's filtered list. Either cast throws if the
        // adapter or the item is of another type.
        val adapter2 = autoCompleteView.adapter as AttendeeAdapter
        adapter2.filteredItems.get(i).let { al ->
            activity.onAttendeeSelected(
                al as Attendee,
                autoCompleteView,
                attendeeHolder
            )
        }
    }
}
