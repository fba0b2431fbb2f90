/*
 * A single click listener whose kind selects how target is cast and what position means. Kind 0
 * writes position as hex text into a color field, kinds 1 and 2 forward the click to a dialog, and
 * kind 3 reports a radio choice. Kind 4 opens an agenda for a month, and any other kind records a
 * selection.
 */
package com.ralrazo.event.miagenda

import android.os.Bundle
import android.view.View
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Dialogs.EventSelCal_Dialog
import com.ralrazo.event.miagenda.Dialogs.ExitDialog
import com.calendarus.commons.views.MyEditText
import org.joda.time.DateTime

class ViewClickDispatcher(
    val position: Int,
    val kind:     Int,
    val target:   Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The cast in each branch assumes target matches kind; a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val binding = target as SeekBarBinding
                val t = binding.colorHex as MyEditText; val s = ColorUtils.toHex(position); t.setText(s)
            }
            1 -> {
                val dialog = target as EventSelCal_Dialog; EventSelCal_Dialog.onItemClick(dialog, position, view)
            }
            2 -> {
                val dialog = target as ExitDialog; ExitDialog.onItemClick(dialog, position, view)
            }
            3 -> {
                val statusDialog = target as RadioGroupDialog
                // Only acts while the dialog exists. It passes the chosen item's itemValue to the
                // callback, then dismisses the dialog.
                if (statusDialog.dialog != null) {
                    val o = statusDialog.items[position].itemValue
                    statusDialog.callback(o)
                    statusDialog.dialog?.dismiss()
                }
            }
            4 -> {
                val navFragment = target as TopNavigationFragment; if (navFragment.activity is MainAct) {
                val act = navFragment.activity as MainAct
                // position is used as the month, with day 1 of navFragment.year; for example,
                // position 3 gives the first day of the third month.
                val day = DateTime().withDate(navFragment.year, position, 1)
                val fragments = act.fragments
                val currentFragment = CollectionUtils.lastItem(fragments)
                // An agenda fragment is added only if the last tracked fragment is not already
                // one, so repeated clicks do not stack duplicates.
                if (currentFragment !is AgendaViewFragment) {
                    val newFragment = AgendaViewFragment()
                    // The tracking list is appended before the transaction, keeping it in step
                    // with what is added to fragments_holder.
                    fragments.add(newFragment)

                    val bundle = Bundle()
                    bundle.putString("day_code", day.toString("YYYYMMdd"))
                    newFragment.arguments = bundle

                    act.supportFragmentManager.beginTransaction()
                        .add(R.id.fragments_holder, newFragment)
                        .commit()

                    act.getBinding().searchMenu.binding.searchInput.setHint(act.getString(R.string.append))
                    act.getBinding().calendarFab.hideView()

                    act.setupBackNavigation()
                }
            } }
            else -> {
                // Every kind other than 0 through 4 lands here, updating selectedIndex before
                // notifying the listener.
                val state = target as SelectionState
                state.selectedIndex = position
                state.onSelected(position)
            }
        }
    }
}
