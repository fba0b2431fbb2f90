/*
 * Defers one UI action until it is run, picking the action by type and reading owner, index and
 * payload differently for each. Types 0 and 1 deliver an activity result to an
 * ActivityResultRegistry under the request code held in index. Types 3 and above 5 open a color
 * picker on an event or task screen. Type 4 applies a language choice in an adapter. Type 5
 * refreshes the search results shown by the main screen.
 */
package com.ralrazo.event.miagenda

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import com.ralrazo.event.miagenda.Activity.EventAct
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Activity.TaskAct
import com.ralrazo.event.miagenda.models.EventType
import com.ralrazo.event.miagenda.models.Language
import com.ralrazo.event.miagenda.models.ListItem
import com.ralrazo.event.miagenda.models.ListSectionDay
import com.calendarus.commons.views.MyRecyclerView
import java.io.Serializable

class ActionRunnable(
	val owner: Any?,
	val index: Int,
	val payload: Any?,
	val type: Int
) : Runnable {

	/**
	 * Takes payload before index but fills the same fields.
	 */
	constructor(owner: Any?, payload: Any?, index: Int, type: Int) : this(owner, index, payload, type)

	override fun run() {
			when (type) {
				0 -> {
					// The registry's public dispatchResult delivers the value at most once, or
					// parks it until a callback is registered; an unknown request code drops it.
					(owner as ActivityResultRegistry).dispatchResult(
						index, (payload as ActivityResultContract.SynchronousResult<*>).value
					)
				}

				// Reports a failed IntentSender launch as result code 0
				// (Activity.RESULT_CANCELED). The thrown exception rides along as an extra on an
				// intent tagged with the intent-sender-request action.
				1 -> (owner as ActivityResultRegistry).dispatchResult(
					index, 0,
					Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
						.putExtra(
							"androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
							payload as IntentSender.SendIntentException
						)
				)
				// a library's own result hand-off (its dispatcher's callback.onResult): the served library keeps its copy; nothing here builds type 2
				2 -> Unit
				3 -> {
					val requestCode = EventAct.requestCode
					val act = owner as EventAct
					// The same index goes both to the dialog and to SelectionLambda, which also
					// receives the payload as a nullable EventType.
					ColorPickerDialog(
						act, index, true,
						SelectionLambda(
							act,
							index,
							payload as EventType?
						),
						20
					)
				}

				4 -> {
					val adapter = owner as LanguageAdapter

					// Update selected language
					adapter.selectedLangKey = (payload as Language).keyLang

					// Notify the listener and refresh the list
					val language = adapter.languages!![index]
					adapter.listener.invoke(language)
					adapter.notifyDataSetChanged()
				}

				5 -> {
					val act = owner as MainAct
					val list = payload as ArrayList<ListItem>
					// The two showViewIf calls take opposite conditions, switching between the
					// results list and the placeholder.
					act.getBinding().searchResultsList.showViewIf(!list.isEmpty())
					act.getBinding().searchPlaceholder.showViewIf(list.isEmpty())
					val listItems = AlarmHelper.buildListItems(act, list, true, true) as ArrayList<ListItem>
					val adapter = act.getBinding().searchResultsList.adapter
					// The first refresh builds the adapter with an ItemClickHelper of kind 7.
					// Later refreshes only replace its items and then reposition the list.
					if (adapter == null) {
						val view: MyRecyclerView = act.getBinding().searchResultsList
						val clickHelper = ItemClickHelper(act, 7)
						val eventAdapter = EventListAdapter(act, listItems, act, view, clickHelper)
						act.getBinding().searchResultsList.adapter = eventAdapter
						// (an endless-scroll listener over DiffCallback, which takes no MainAct: nothing builds kind 5)
					} else {
						(adapter as EventListAdapter).updateItems(listItems)
						// Index selects the scroll: 1 jumps to the selected item, 2 nudges down by
						// the endless-scroll height, and anything else jumps to the first day
						// section that is not past. The jumps are skipped when no item matches.
						if (index == 1) {
							val indexOfFirst = listItems.indexOfFirst { item ->
								item == act.selectedListItem
							}
							if (indexOfFirst != -1) {
								act.getBinding().searchResultsList.scrollToPosition(indexOfFirst)
							}
						} else if (index == 2) {
							act.getBinding().searchResultsList.smoothScrollBy(
								0,
								act.resources.getDimension(R.dimen.endless_scroll_move_height)
									.toInt()
							)
						} else {
							val indexOfFirst2 = listItems.indexOfFirst { item ->
								item is ListSectionDay && !(item.isPastSection())
							}
							if (indexOfFirst2 != -1) {
								act.getBinding().searchResultsList.scrollToPosition(indexOfFirst2)
							}
						}
					}
				}
				else -> {
					// Catches every type not handled above, including values beyond 5, so any such
					// owner must be a TaskAct. SelectionLambda here takes index before the
					// activity.
					val act = owner as TaskAct
					ColorPickerDialog(act, index, true,
						SelectionLambda(
							index,
							act, payload as EventType?
						),
						20)
				}
			}
		}
	}
