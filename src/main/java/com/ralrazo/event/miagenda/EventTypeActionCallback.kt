/*
 * Handles ManageEventTypesAct callbacks by chaining through its own kinds. Kind 1 installs an
 * EventPresenter whose item callback is kind 0. Kind 0 builds an EditEventTyp_Dialog on a copy of
 * the chosen type with kind 2 as its callback. Any other kind reloads the types through
 * AlarmHelper with kind 1, which rebuilds the list.
 */
package com.ralrazo.event.miagenda

import com.ralrazo.event.miagenda.Activity.ManageEventTypesAct
import com.ralrazo.event.miagenda.Dialogs.EditEventTyp_Dialog
import com.ralrazo.event.miagenda.models.EventType

class EventTypeActionCallback(
    private val manageActivity: ManageEventTypesAct,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        val act = manageActivity

        when (kind) {
            0 -> {
                val type = o as EventType
                EditEventTyp_Dialog(act, type.copy(), EventTypeActionCallback(act, 2))
            }
            1 -> {
                val list = o as ArrayList<EventType>
                val adapter = EventPresenter(
                    act, list, act, act.binding.typeList,
                    callback = EventTypeActionCallback(act, 0)
                )
                act.binding.typeList.adapter = adapter
            }
            else -> {
                o as EventType
                AlarmHelper.getInstance(act).loadEventTypes(act, false, EventTypeActionCallback(act, 1))
            }
        }
    }
}
