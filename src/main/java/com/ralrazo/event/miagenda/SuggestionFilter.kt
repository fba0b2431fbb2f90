package com.ralrazo.event.miagenda

import android.database.Cursor
import android.view.View
import android.widget.BaseAdapter
import android.widget.Filter
import com.ralrazo.event.miagenda.models.Attendee
import java.text.Normalizer

/**
 * The mode is fixed when the filter is built. Attendee mode needs an AttendeeAdapter. Contact mode
 * is appcompat's own suggestions filter, which the served appcompat keeps.
 */
class SuggestionFilter private constructor(private val mode: Int) : Filter() {
    @JvmField
    var adapter: BaseAdapter? = null

    constructor() : this(FILTERING_BY_CONTACT)

    constructor(attendeeAdapter: AttendeeAdapter) : this(FILTERING_BY_ATTENDEE) {
        adapter = attendeeAdapter
    }

    override fun convertResultToString(resultValue: Any?): CharSequence? {
        return when (mode) {
            FILTERING_BY_ATTENDEE -> (resultValue as? Attendee)?.getPublicName()
            // appcompat's own search-suggestions cursor filter (contact mode, SuggestionsAdapter internals): the served appcompat keeps its copy; nothing here builds contact mode
            else -> null
        }
    }

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        when (mode) {
            FILTERING_BY_ATTENDEE -> {
                val filterResults = FilterResults()
                val attendeeAdapter =
                    adapter as AttendeeAdapter
                // A null query leaves count at 0, so publishResults invalidates the list.
                if (charSequence != null) {
                    val arrayList: ArrayList<Attendee> = arrayListOf()
                    // Accent marks are removed from the query and from the attendee names it is
                    // matched against.
                    val obj = stripAccents(charSequence.toString())
                    for (attendee in attendeeAdapter.attendees) {
                        if (attendee.email.contains(obj, ignoreCase = true) || stripAccents(attendee.name).contains(
                                obj,
                                ignoreCase = true
                            )
                        ) {
                            arrayList.add(attendee)
                        }
                    }
                    // Ascending order on booleans puts false first. After the reverse below,
                    // name-prefix matches come first, then email-prefix, then substring matches.
                    // For "an", "Ana" comes before "Joan".
                    arrayList.sortWith(
                        compareBy<Attendee> { stripAccents(it.name).startsWith(obj, true) }
                            .thenBy { it.email.startsWith(obj, true) }
                            .thenBy { stripAccents(it.name).contains(obj, true) }
                            .thenBy { it.email.contains(obj, true) }
                    )
                    arrayList.reverse()
                    filterResults.values = arrayList
                    filterResults.count = arrayList.size
                }
                return filterResults
            }
            else -> {
                // appcompat's own search-suggestions cursor filter (contact mode, SuggestionsAdapter internals): the served appcompat keeps its copy; nothing here builds contact mode
                throw UnsupportedOperationException()
            }
        }
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
        when (mode) {
            FILTERING_BY_ATTENDEE -> {
                val attendeeAdapter: AttendeeAdapter =
                    adapter as AttendeeAdapter
                // Old matches are cleared first so they never mix with the new results.
                attendeeAdapter.filteredItems.clear()
                if (filterResults != null && filterResults.count > 0) {
                    val list = attendeeAdapter.filteredItems
                    @Suppress("UNCHECKED_CAST")
                    list.addAll(filterResults.values as List<Attendee>)
                    attendeeAdapter.notifyDataSetChanged()
                } else {
                    attendeeAdapter.notifyDataSetInvalidated()
                }
            }
            else -> {
                // appcompat's own search-suggestions cursor filter (contact mode, SuggestionsAdapter internals): the served appcompat keeps its copy; nothing here builds contact mode
            }
        }
    }

    /** NFD decomposes accented characters before the accent marks are removed. */
    private fun stripAccents(text: String): String {
        val decomposed = Normalizer.normalize(text, Normalizer.Form.NFD)
        return BackgroundExecutor.accentRegex.OooO0OO(decomposed)
    }

    companion object {
        const val FILTERING_BY_ATTENDEE = 0
        const val FILTERING_BY_CONTACT = 1
    }
}
